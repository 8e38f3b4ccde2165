#!/bin/sh
# Debian packages the build and the tests need (amd64 and arm64): aapt2 (in package aapt), framework-res.apk (API 29),
# and tesseract with its Simplified Chinese data, which the stand-in backend's OCR hands on to.
set -e
if command -v aapt2 >/dev/null 2>&1 && [ -f /usr/share/android-framework-res/framework-res.apk ] \
   && command -v tesseract >/dev/null 2>&1 && [ -n "$(ls /usr/share/tesseract-ocr/*/tessdata/chi_sim.traineddata 2>/dev/null)" ]; then
  exit 0
fi
SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
$SUDO apt-get update -qq
DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res tesseract-ocr tesseract-ocr-chi-sim >/dev/null
aapt2 version
