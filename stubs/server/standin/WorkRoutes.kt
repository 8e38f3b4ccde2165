// Stand-in backend (not the product's server): recognition and AI endpoints. OCR hands on to
// Debian's tesseract; the others derive their answers from the request.
package standin

import standin.StandInServer.route
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

object WorkRoutes {

    val accessTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val markings = ConcurrentHashMap<String, List<MutableMap<String, Any?>>>()

    /** One recognised line with its box (tesseract's TSV, level 4). */
    class Line(val text: String, val left: Int, val top: Int, val width: Int, val height: Int)

    private fun tesseract(image: ByteArray, format: String): String {
        val file = File.createTempFile("ocr", ".img").apply { writeBytes(image) }
        return try {
            val args = mutableListOf("tesseract", file.path, "stdout", "-l", "chi_sim+eng")
            if (format.isNotEmpty()) args += format
            // One thread: tesseract's OpenMP threads slow it a hundredfold on a busy machine.
            val p = ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.DISCARD)
                .apply { environment()["OMP_THREAD_LIMIT"] = "1" }.start()
            val out = p.inputStream.readBytes()
            p.waitFor(60, TimeUnit.SECONDS)
            String(out).trim()
        } finally {
            file.delete()
        }
    }

    fun ocr(image: ByteArray): String = tesseract(image, "").lines().filter { it.isNotBlank() }.joinToString("\n")

    fun ocrLines(image: ByteArray): List<Line> = tesseract(image, "tsv").lines().drop(1).map { it.split('\t') }
        .filter { it.size >= 12 && it[0] == "5" && it[11].isNotBlank() }
        .groupBy { it.subList(1, 5).joinToString(",") }.values.map { words ->
            val l = words.minOf { it[6].toInt() }
            val t = words.minOf { it[7].toInt() }
            Line(words.joinToString("") { it[11] }, l, t,
                words.maxOf { it[6].toInt() + it[8].toInt() } - l, words.maxOf { it[7].toInt() + it[9].toInt() } - t)
        }

    /** "a op b = c" checked, "a op b" worked out; null when the text holds no such sum. */
    private val sum = Regex("(-?\\d+(?:\\.\\d+)?)\\s*([+\\-×xX*÷/])\\s*(-?\\d+(?:\\.\\d+)?)\\s*(?:=\\s*(-?\\d+(?:\\.\\d+)?))?")

    private fun compute(text: String): Pair<Double, Double?>? {
        val m = sum.find(text) ?: return null
        val (a, op, b, given) = m.destructured
        val x = a.toDouble()
        val y = b.toDouble()
        val value = when (op) { "+" -> x + y; "-" -> x - y; "÷", "/" -> if (y == 0.0) return null else x / y; else -> x * y }
        return value to given.toDoubleOrNull()
    }

    private fun fmt(v: Double) = if (v == Math.rint(v)) "${v.toLong()}" else "%.2f".format(v)

    /** An answer worked out from the question text. */
    fun answer(question: String): String {
        val result = compute(question)
        if (result != null) return "计算得 ${fmt(result.first)}" + (result.second?.let { if (it == result.first) "，原答案正确。" else "，原答案 ${fmt(it)} 错误。" } ?: "。")
        val words = Regex("[\\p{IsHan}]{2,}|[A-Za-z]{3,}").findAll(question).map { it.value }.distinct().take(3).toList()
        return "题目共${question.length}字" + if (words.isEmpty()) "。" else "，要点：${words.joinToString("、")}。"
    }

    private fun subjectOf(text: String) = when {
        sum.containsMatchIn(text) -> "数学"
        Regex("[A-Za-z]{3,}").containsMatchIn(text) -> "英语"
        else -> "语文"
    }

    private fun question(text: String, similarity: Double) = mapOf(
        "id" to UUID.nameUUIDFromBytes(text.toByteArray()).toString(), "stem" to "<p>$text</p>", "answer" to "<p>${answer(text)}</p>",
        "explanation" to "<p>根据题干“${text.take(20)}”作答。</p>", "difficulty" to (text.length % 5 + 1) / 5f, "similarity" to similarity,
        "course" to mapOf("id" to subjectOf(text), "name" to subjectOf(text)), "catalogs" to emptyList<Any>(), "kpoints" to emptyList<Any>(),
    )

    private fun questionText(c: StandInServer.Call): String =
        c.param("text") ?: c.param("image_base64")?.let { StandInServer.load(it) }?.let(::ocr).orEmpty()

    /** Handwriting/watermark removal: coloured ink and pale marks turned white, dark print kept. */
    private fun clean(image: ByteArray): ByteArray {
        val src = ImageIO.read(ByteArrayInputStream(image)) ?: return image
        val out = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until src.height) for (x in 0 until src.width) {
            val rgb = src.getRGB(x, y)
            val r = rgb shr 16 and 255
            val g = rgb shr 8 and 255
            val b = rgb and 255
            val ink = maxOf(r, g, b) - minOf(r, g, b) > 60 || (r + g + b) / 3 > 170
            out.setRGB(x, y, if (ink) 0xFFFFFF else rgb)
        }
        return ByteArrayOutputStream().also { ImageIO.write(out, "jpg", it) }.toByteArray()
    }

    private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    /** Speech stand-in: a WAV with one short tone a character, its pitch taken from the character. */
    private fun speak(text: String): ByteArray {
        val pcm = text.flatMap { ch -> (0 until 1000).map { i -> (Math.sin(2 * Math.PI * (200 + ch.code % 600) * i / 8000) * 60).toInt().toByte() } }.toByteArray()
        val audio = AudioInputStream(ByteArrayInputStream(pcm), AudioFormat(8000f, 8, 1, true, false), pcm.size.toLong())
        return ByteArrayOutputStream().also { AudioSystem.write(audio, AudioFileFormat.Type.WAVE, it) }.toByteArray()
    }

    private fun markingItems(image: ByteArray) = ocrLines(image).map { line ->
        mutableMapOf<String, Any?>("uuid" to UUID.randomUUID().toString(), "question" to line.text, "marked" to false,
            "correct" to false, "kind" to if (compute(line.text) != null) 0 else 2, "image_url" to null)
    }

    fun register() {
        route("/rest/2.0/ocr/v1/general_basic") { c ->
            if (c.query["access_token"] !in accessTokens) return@route c.error(401, 110, "Access token invalid or no longer valid")
            // Unlike a real OCR service, this runs tesseract and returns only its plain text split
            // into non-empty lines, and log_id is just the current nanosecond clock.
            val lines = StandInServer.load(c.param("image"))?.let(::ocr)?.lines()?.filter { it.isNotEmpty() }.orEmpty()
            c.ok(mapOf("log_id" to "${System.nanoTime()}", "words_result_num" to lines.size, "words_result" to lines.map { mapOf("words" to it) }))
        }
        route("/rest/2.0/ocr/v1/remove_handwriting") { c ->
            if (c.query["access_token"] !in accessTokens) return@route c.error(401, 110, "Access token invalid or no longer valid")
            val image = StandInServer.load(c.param("image")) ?: return@route c.error(400, 216201, "image format error")
            c.ok(mapOf("log_id" to "${System.nanoTime()}", "image_processed" to b64(clean(image))))
        }
        route("/api/image/handwriting-remove") { c ->
            val image = StandInServer.load(c.param("image_base64")) ?: return@route c.error(400, 400, "no image")
            c.ok(mapOf("image_base64" to b64(clean(image))))
        }
        route("/api/image/watermark-remove") { c ->
            val image = StandInServer.load(c.param("img_url")) ?: return@route c.error(400, 400, "no image")
            c.ok(mapOf("image" to b64(clean(image))))
        }
        route("/api/old-photo-fix") { c ->
            val image = StandInServer.load(c.param("image_base64")) ?: return@route c.error(400, 400, "no image")
            // No repair is done here: the uploaded image comes back unchanged, only
            // base64-encoded.
            c.ok(mapOf("image_base64" to b64(image)))
        }
        route("/api/trans/vip/translate") { c ->
            val q = c.param("q").orEmpty()
            c.ok(mapOf("from" to c.param("from"), "to" to c.param("to"),
                "trans_result" to q.lines().map { mapOf("src" to it, "dst" to if (it.isBlank()) it else "[${c.param("to")}] $it") }))
        }
        route("/api/trans-with-dic") { c ->
            val q = c.param("q").orEmpty()
            val word = q.trim().lowercase()
            val past = if (word.endsWith("e")) word + "d" else word + "ed"
            // The dictionary entry is built from the word's spelling rather than looked up. The
            // phonetic fields hold the word itself and the forms are suffix rules, so "make" gives
            // past "maked" and "making", while "run" gives "runed".
            val dict = if (Regex("[a-z]+").matches(word)) mapOf("simple_means" to mapOf(
                "word_means" to listOf("[${c.param("to")}] $word"),
                "symbols" to listOf(mapOf("ph_en" to word, "ph_am" to word, "parts" to listOf(mapOf(
                    "part" to when { word.endsWith("ly") -> "adv."; word.endsWith("tion") || word.endsWith("ness") -> "n."; else -> "v." },
                    "means" to listOf("[${c.param("to")}] $word"))))),
                "exchange" to mapOf("word_pl" to listOf(word + "s"), "word_third" to listOf(word + "s"), "word_past" to listOf(past),
                    "word_done" to listOf(past), "word_ing" to listOf(word.removeSuffix("e") + "ing")),
            )) else null
            c.ok(mapOf("from" to c.param("from"), "to" to c.param("to"),
                "trans_result" to listOf(mapOf("src" to q, "dst" to "[${c.param("to")}] $q", "dict" to dict,
                    "src_tts" to StandInServer.store("tts/${UUID.randomUUID()}.wav", speak(q))))))
        }
        route("/api/question/search") { c ->
            val text = questionText(c)
            // The search looks nothing up: it returns one question built from the request's own
            // text, with similarity 1.0 and an answer from answer().
            c.ok(mapOf("list" to if (text.isBlank()) emptyList() else listOf(question(text, 1.0))))
        }
        route("/api/question/similar-recommend") { c ->
            val text = questionText(c)
            // Similar questions: the same question with each number moved by 1, 2 and 3.
            c.ok(mapOf("list" to (1..3).filter { text.isNotBlank() }.map { d ->
                question(Regex("\\d+").replace(text) { "${it.value.toLong() + d}" }, 1.0 - d / 10.0)
            }))
        }
        route("/api/essay/correction") { c ->
            val text = c.param("text").orEmpty()
            val sentences = text.split('。', '！', '？', '.', '!', '?').count { it.isNotBlank() }
            val paragraphs = text.lines().count { it.isNotBlank() }
            // The score comes from length alone, not from the writing's content. For example, 400
            // characters in 4 paragraphs gives 60 + 20 + 8 = 88, and the score is capped at 100.
            val score = minOf(100, 60 + text.length / 20 + paragraphs * 2)
            c.ok(mapOf("evaluation" to "${c.param("grade") ?: ""}作文共${text.length}字、${paragraphs}段、${sentences}句，得分$score。" +
                if (paragraphs < 3) "建议分段展开，层次更清楚。" else "结构完整，段落分明。"))
        }
        route("/api/paper/cut") { c ->
            val image = StandInServer.load(c.param("img_url")) ?: return@route c.error(400, 400, "no image")
            val subjects = ocrLines(image).map { l ->
                mapOf("text" to l.text, "is_multipage" to false, "content_list_info" to listOf(mapOf("positions" to listOf(
                    mapOf("x" to l.left, "y" to l.top), mapOf("x" to l.left + l.width, "y" to l.top),
                    mapOf("x" to l.left + l.width, "y" to l.top + l.height), mapOf("x" to l.left, "y" to l.top + l.height)))))
            }
            c.ok(mapOf("RequestId" to UUID.randomUUID().toString(), "Data" to StandInServer.gson.toJson(mapOf("pages" to listOf(mapOf("subjects" to subjects))))))
        }
        route("/api/oral-calculation") { c ->
            val image = c.parts["image"] ?: return@route c.error(400, 400, "no image")
            val pages = ocrLines(image).mapNotNull { l ->
                val (value, given) = compute(l.text) ?: return@mapNotNull null
                val result = if (given == value) "right" else "wrong"
                // The sum as the service writes it (TeX operators); its box as four corners, clockwise from top left.
                val title = l.text.replace(Regex("\\s*[×xX*]\\s*"), " \\\\times ").replace(Regex("\\s*[÷/]\\s*"), " \\\\div ")
                mapOf("title" to title, "result" to result, "pos" to listOf(
                    mapOf("x" to l.left, "y" to l.top), mapOf("x" to l.left + l.width, "y" to l.top),
                    mapOf("x" to l.left + l.width, "y" to l.top + l.height), mapOf("x" to l.left, "y" to l.top + l.height)))
            }
            c.ok(mapOf("status" to 1, "code" to 0, "message" to "ok", "content" to StandInServer.gson.toJson(mapOf("pages" to pages))))
        }
        route("/api/paper/correction") { c ->
            val traceId = UUID.randomUUID().toString()
            val results = c.json.getAsJsonArray("image_urls")?.map { ref ->
                val items = markingItems(StandInServer.load(ref.asString) ?: ByteArray(0))
                val imageId = UUID.randomUUID().toString()
                markings[imageId] = items
                val text = items.joinToString(" ") { it["question"] as String }
                mapOf("image_id" to imageId, "processed_image_url" to null, "paper_subject" to subjectOf(text),
                    "subject" to if (subjectOf(text) == "数学") 1 else 0, "results" to items)
            }.orEmpty()
            c.ok(mapOf("trace_id" to traceId, "results" to results))
        }
        route("/api/paper/correction/polling") { c ->
            val results = c.json.getAsJsonArray("images")?.map { it.asJsonObject }?.map { img ->
                val imageId = img.get("image_id")?.asString
                val wanted = img.getAsJsonArray("uuids")?.map { it.asString }.orEmpty()
                val items = markings[imageId].orEmpty().filter { it["uuid"] in wanted }
                items.forEach { it["marked"] = true; it["correct"] = compute(it["question"] as String)?.let { (v, g) -> g == null || g == v } ?: true }
                mapOf("image_id" to imageId, "results" to items)
            }.orEmpty()
            c.ok(mapOf("trace_id" to c.json.get("trace_id")?.asString, "results" to results))
        }
        route("/api/paper/correction/analytics") { c ->
            val q = c.param("question").orEmpty()
            c.ok(mapOf("content" to "题目：$q\n解析：${answer(q)}"))
        }
        route("/api/question/llm/chat") { c ->
            val text = StandInServer.load(c.json.get("image_base64")?.asString)?.let(::ocr).orEmpty()
            val reply = if (text.isBlank()) "未识别到题目，请重新拍摄清晰的题目。" else "题目：$text\n解答：${answer(text)}"
            c.ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
            c.ex.sendResponseHeaders(200, 0)
            // The whole reply is worked out first and then sent as server-sent events of 8
            // characters each, numbered from 0.
            reply.chunked(8).forEachIndexed { i, piece ->
                val msg = mapOf("msg" to mapOf("content" to piece, "code" to 0, "reason" to "", "status" to ""))
                c.ex.responseBody.write("id: $i\ndata: ${StandInServer.gson.toJson(msg)}\n\n".toByteArray())
                c.ex.responseBody.flush()
            }
        }
    }
}
