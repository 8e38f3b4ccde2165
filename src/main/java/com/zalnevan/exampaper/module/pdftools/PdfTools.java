/*
 * Declares an empty final class with no members or behaviour.
 */
package com.zalnevan.exampaper.module.pdftools;

public final class PdfTools {
}
