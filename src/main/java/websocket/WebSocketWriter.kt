package websocket

import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import websocket.WebSocketProtocol.toggleMask
import websocket.WebSocketProtocol.validateCloseCode
import java.io.Closeable
import java.io.IOException
import java.util.Random

/**
 * Writes WebSocket frames to a sink.
 *
 * Control frames flush the sink; message frames only emit it.
 */
internal class WebSocketWriter(
    val isClient: Boolean,
    val sink: BufferedSink,
    val random: Random,
    val perMessageDeflate: Boolean,
    val noContextTakeover: Boolean,
    val minimumDeflateSize: Long
) : Closeable {
    var closed: Boolean = false

    /**
     * This Buffer accumulates the bytes of a message (deflated if compression applies) before it is
     * framed and written to the sink.
     */
    private val messageBuffer = Buffer()
    private var deflater: MessageDeflater? = null

    /** The buffer of [sink], where frame headers and payloads are written. */
    private val sinkBuffer =  sink.buffer


    /** The mask key for outgoing frames, filled from [random]. Null for servers. */
    private val maskKey = if (isClient) ByteArray(4) else null // Masks are 4 bytes.

    /** The [Buffer.UnsafeCursor] used to mask contents of outgoing frames. Null for servers. */
    private val maskCursor = if (isClient) Buffer.UnsafeCursor() else null

    override fun close() {
        // Releases only the deflater. The sink is not closed here.
        deflater?.close()
    }

    @Throws(IOException::class)
    internal fun writeClose(code: Int, reason: ByteString?) {
        var payload = ByteString.EMPTY
        // With no code and no reason, the close frame carries an empty payload.
        if (code != 0 || reason != null) {
            if (code != 0) validateCloseCode(code)

            val buffer = Buffer()

            buffer.writeShort(code)

            if (reason != null) {
                buffer.write(reason)
            }

            payload = buffer.readByteString()
        }

        try {
            // Opcode 8: close frame.
            writeControlFrame(8, payload)
        } finally {
            // Set even if the write throws, so every later frame is refused with "closed".
            closed = true
        }

    }

    @Throws(IOException::class)
    private fun writeControlFrame(opcode: Int, payload: ByteString) {
        if (closed) throw IOException("closed")

        val length = payload.size
        // A control frame has a single length byte, so longer payloads are rejected before any
        // byte is written.
        if (length > 125L) {
            throw IllegalArgumentException("Payload size must be less than or equal to 125")
        }

        var b0 = 0x80 or opcode
        sinkBuffer.writeByte(b0)

        // Mask the payload and write it to the sink.
        if (isClient) {
            // Control payloads are at most 125 bytes, so the length fits in 7 bits and shares one
            // byte with the mask flag.
            sinkBuffer.writeByte(0x80 or length)
            random.nextBytes(maskKey!!)
            sinkBuffer.write(maskKey)

            if (length > 0) {
                val payloadStart = sinkBuffer.size
                sinkBuffer.write(payload)

                // Open a cursor on the sink buffer and seek to payloadStart so that only the
                // payload is masked. The frame header and mask key already buffered there stay
                // unchanged. Closing the cursor ends the unsafe access.
                sinkBuffer.readAndWriteUnsafe(maskCursor!!)
                maskCursor.seek(payloadStart)
                toggleMask(maskCursor, maskKey)
                maskCursor.close()
            }
        } else {
            sinkBuffer.writeByte(length)
            sinkBuffer.write(payload)
        }

        sink.flush()
    }

    @Throws(IOException::class)
    fun writeMessageFrame(formatOpcode: Int, data: ByteString) {
        if (closed) throw IOException("closed")

        messageBuffer.write(data)

        // 0x80: FIN flag.
        var b0 = formatOpcode or 0x80
        // Only messages of at least minimumDeflateSize bytes are compressed. The deflater is
        // created on first use and then reused.
        if (perMessageDeflate && data.size >= minimumDeflateSize) {
            //compress

            deflater = deflater ?: MessageDeflater(noContextTakeover)
            deflater!!.deflate(messageBuffer)

            // 0xc0: FIN plus compressed flag.
            b0 = formatOpcode or 0xc0
        }

        // This is read after deflation, so the header carries the compressed length.
        val dataSize = messageBuffer.size

        // 0x80: mask flag.
        val b1 = if (isClient) 128 else 0

        // Length encoding: 100 bytes gives one byte of 100; 300 bytes gives 0x7e plus 2 bytes;
        // 70000 bytes gives 0x7f plus 8 bytes.
        when {
            dataSize <= 125L -> {
                sinkBuffer.writeByte(b0)
                sinkBuffer.writeByte(b1 or dataSize.toInt())
            }
            dataSize <= 65535L -> {
                sinkBuffer.writeByte(b0)
                sinkBuffer.writeByte(b1 or 0x7e)
                sinkBuffer.writeShort(dataSize.toInt())
            }

            else -> {
                sinkBuffer.writeByte(b0)
                sinkBuffer.writeByte(b1 or 0x7f)
                sinkBuffer.writeLong(dataSize)
            }
        }

        if (isClient) {
            random.nextBytes(maskKey!!)
            sinkBuffer.write(maskKey)

            if (dataSize > 0L) {
                // messageBuffer holds only this payload, so masking starts at offset 0.
                messageBuffer.readAndWriteUnsafe(maskCursor!!)
                maskCursor.seek(0L)
                toggleMask(maskCursor, maskKey)
                maskCursor.close()
            }
        }

        // Moves every byte out, leaving messageBuffer empty for the next message.
        sinkBuffer.write(messageBuffer, dataSize)
        sink.emit()
    }

    @Throws(IOException::class)
    fun writePing(payload: ByteString) {
        // Opcode 9: ping frame.
        writeControlFrame(9, payload)
    }

    @Throws(IOException::class)
    fun writePong(payload: ByteString) {
        // Opcode 10: pong frame.
        writeControlFrame(10, payload)
    }



}
