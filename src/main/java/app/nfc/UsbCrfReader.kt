package app.nfc

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.nfc.tech.NfcV
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.delay

/**
 * A class derived from NfcVCommands that provides implementations for all commands sent to or received from the card.
 *
 */
class UsbCrfReader (val usbManager: UsbManager, val usbDevice: UsbDevice?): NfcVCommands {

    // Frame sequence number, one byte, incremented with every frame sent.
    var sequenceNumber: Byte = 0

    /** The reader's version, serial number and id texts, as the last scan read them. */
    var version: String? = null
    var readerSerialNumber: String? = null
    var readerId: String? = null

    /** The reader itself, as TagReader names it for SuspendContinuation.purge. */
    val port: UsbCrfReader get() = this

    suspend fun run() = setRfMode()

    fun log(message: String) = logMessage(this, message)

    fun send(bytes: ByteArray): Int? = sendFrame(bytes)

    fun receive(): Pair<Int?, ByteArray?> = receiveFrame()

    /** Location read without a tag id: the reader addresses the one tag in its field. */
    private fun readBlocksImpl(block: ActionRequestCallback): ByteArray? = readBlocksImpl(this, null, arrayListOf(), block)


    init {
        // Verbindung zum Reader testen
        closeConnection(openConnection())

        val nr = sendFrame(byteArrayOf())
        logMessage(this, "clsCrfSound send = $nr")

        val answer = receiveFrame()
        val answerText = answer.second?.let { toHex(it) }
        logMessage(this, "clsCrfSound receive: code = ${answer.first} # answer = $answerText")

        closeConnection(openConnection())
    }

    var usbInterface: UsbInterface? = null

    var inEndpoint: UsbEndpoint? = null

    var outEndpoint: UsbEndpoint? = null

    @JvmField var lastStatusText: String? = null
    @JvmField var lastSendText: String? = null
    @JvmField var lastReceiveText: String? = null

    /**
     * This function provides android implementations for reading all blocks and the tag in general. This function is
     * needed to provide the required callback parameter "block" in all read functions.
     */
    override fun readBlocks(
        nfcv: NfcV?, tagUid: ArrayList<Byte>, block: ActionRequestCallback
    ): ByteArray? {
        val data = readBlocksImpl(block)

        return data
    }

    override fun buildCommand(tagUid: List<Byte>, command: Byte, addressed: Boolean, vararg params: Byte): ByteArray {
        return buildCommandImpl(tagUid, command, addressed, *params)
    }

    /**
     * This function provides android implementations for reading all blocks and the tag in general. This function is
     * needed to provide the required callback parameter "block" in all read functions.
     */
    override fun readAllBlocks(
        nfcv: NfcV?, tagUid: ArrayList<Byte>, block: ActionRequestCallback
    ): ByteArray? {
        return readAllBlocksImpl(this, nfcv, tagUid, block)
    }


    override fun readBlock(nfcv: NfcV?, tagUid: ArrayList<Byte>, blkNr: Int,block: ActionRequestCallback): ByteArray? {
        return readBlockImpl(this,nfcv,tagUid,blkNr,block)
    }

    override fun writeBlock(nfcv: NfcV?, tagUid: ArrayList<Byte>,data: ByteArray, blkNr: Int,block: ActionRequestCallback): Boolean {
        return writeBlockImpl(this,nfcv,tagUid,data,blkNr,block)
    }

    override fun readTag(
        nfcv: NfcV?,
        tagUid: ArrayList<Byte>,
        block: ActionRequestCallback
    ): ByteArray? {
        return readTagImpl(this,nfcv,tagUid,block)
    }

    override fun verifyBlock(nfcv: NfcV?, tagUid: ArrayList<Byte>,data: ByteArray,block: ActionRequestCallback): Boolean {
        return verifyBlockImpl(this,nfcv,tagUid,data,block)
    }


    override fun encryptPayload(fun1Event: Any?,inputData: ByteArray,funErrorEvent: Function2<*, *, *>): ByteArray? {
        try {
            val answer = sendDirectCommand(inputData)
            val answerCode = answer?.getOrNull(1)
            if(answerCode != null && answerCode == 0x00.toByte()) {
                val answerBuffer = ArrayList<Byte>()
                answerBuffer.addAll(answer!!.drop(2))

                //Die ersten zwei Bytes kommen mit dem LSB zuerst, daher umdrehen
                val answer2: ByteArray = byteArrayOf(answerBuffer.getOrElse(0) { 0 },
                    answerBuffer.getOrElse(1) { 0 }).reversedArray()


                val buffer2 = ByteBuffer.allocate(2).put(answer2)
                buffer2.flip()//need flip
                val dataFormat:Short = buffer2.getShort(0)

                return encryptedBlock(answerBuffer.drop(2).take(dataFormat.toInt()).toByteArray())

            } else {
                throw NfcCommandException(answerCode?.toInt()?.and(0xFF) ?: 1002)
            }
        } catch (ex: Exception) {
            closeConnection(openConnection())
            CardErrors.reportError(ex,funErrorEvent)
            return null
        }
    }

    override suspend fun transceive(nfcv: NfcV?, tagUid: ArrayList<Byte>, data: ByteArray, block: ActionRequestCallback): Boolean? {
        return transceiveImpl(this, nfcv, tagUid, data, block)
    }

    // Direkter Befehl (0x48) an das externe NFC Gerät:
    // Länge der Daten (LSB zuerst), Daten, Timeout
    fun sendDirectCommand(data: ByteArray): ByteArray? {

        closeConnection(openConnection())

        val buffer = ArrayList<Byte>()
        buffer.add(0x48)
        buffer.addAll(shortBytes(data.size.toShort()).toList().reversed())
        buffer.addAll(data.toList())
        buffer.addAll(timeoutBytes(10638).toList())

        val nr = sendFrame(buffer.toByteArray())
        logMessage(this,"clsCRFDirectIOCard send = $nr")

        val answer = receiveFrame()
        var answerText = answer.second?.let { toHex(it) }
        logMessage(this,"clsCRFDirectIOCard receive: code = ${answer.first} # answer = $answerText")

        closeConnection(openConnection())

        return answer.second

    }

    /**
     * Funktion zur Steuerung des Readereigenen CRF
     */
    suspend fun setRfMode() {
        closeConnection(openConnection())

        val sendBuffer = ArrayList<Byte>()
        sendBuffer.add(0x04)
        sendBuffer.add(0x80.toByte())
        sendBuffer.add(0x01.toByte())

        var nr = sendFrame(sendBuffer.toByteArray())
        logMessage(this, "$nr")

        var answer = receiveFrame()
        var answerText = answer.second?.let { toHex(it) }
        logMessage(this, "${answer.first} # answer = $answerText")

        //Close and reopen NFC reader
        closeConnection(openConnection())
        closeConnection(openConnection())




        nr = sendFrame(byteArrayOf(0x10))
        logMessage(this, "$nr")

        val answer2 = receiveFrame()
        answerText = answer2.second?.let { toHex(it) }
        logMessage(this, "${answer2.first} # answer = $answerText")

        //Close and reopen NFC reader
        closeConnection(openConnection())

        delay(100)

        //Close and reopen NFC reader
        closeConnection(openConnection())

        nr = sendFrame(byteArrayOf())
        logMessage(this, "$nr")

        answer = receiveFrame()
        answerText = answer.second?.let { toHex(it) }
        logMessage(this, "clsCrfMfrcSetRfMode receive: code = ${answer.first} # answer = $answerText")

        //Close and reopen NFC reader
        closeConnection(openConnection())
        closeConnection(openConnection())

        //Wir fragen ob das HF Feld verfügbar ist
        nr = sendFrame(byteArrayOf(0x0E))
        logMessage(this, "clsCrfGetState send = $nr")

        answer = receiveFrame()
        answerText = answer.second?.let { toHex(it) }
        logMessage(this, "clsCrfGetState receive: code = ${answer.first} # answer = $answerText")

        val test: Byte = answer.second?.getOrNull(2) ?: 0
        //Das HF Feld ist nur verfügbar wenn Bit 0x40 gesetzt ist und die Bits 0x20 und 0x10 nicht gesetzt sind.
        val fieldIsPresent = (test.toLong() and 0x40)  != 0L && (test.toLong() and 0x20)  == 0L && (test.toLong() and 0x10)  == 0L

        logMessage(test.toInt(), "$fieldIsPresent")

        //Close and reopen NFC reader
        closeConnection(openConnection())

    }


    /**
     *  Function to send a command frame to the card.
     *
     *   return
     *      >0  Nr of Bytes transferred
     *      null if no connection could be opened
     */
    fun sendFrame(bytes: ByteArray): Int? {
        //TYPE_RC663	0
        //SEQ_NUMBER++	1
        //CMD/DATA	n
        //CRC_16	2

        val bytelist: ArrayList<Byte> = arrayListOf()
        bytelist.add(0) //TYPE_RC663
        bytelist.add(sequenceNumber++)
        bytelist.addAll(bytes.toList())

        //CRC16 über Typ, Sequenznummer und Daten berechnen
        var arr = 0xFFFF
        for (b in bytelist.toByteArray()) {
            arr = arr xor (b.toInt() and 0xFF)
            for (bit in 0 until 8) {
                val lowBit = arr and 1
                arr = arr shr 1
                if (lowBit != 0) {
                    arr = arr xor 0x8408
                }
            }
        }

        val arr2 = ByteArray(2){0x00}
        arr2[0] = ((arr xor 0xffff) and 0xFF).toByte()
        arr2[1] = (((arr xor 0xffff) shr 8 ) and 0xFF ).toByte()

        bytelist.addAll(arr2.toList())

        val command = bytelist.toByteArray()

        val newBuffer = ArrayList<Byte>()

        //Bytes ab 0xFD werden mit 0xFF maskiert
        command.forEach {
            if (it.toUByte() < 0xFD.toUByte()) newBuffer.add(it) else {
                newBuffer.add((-1).toByte())
                newBuffer.add((0xFF - it.toUByte().toInt()).toByte())
            }
        }

        bytelist.clear()
        bytelist.add(0xFD.toByte())//STX

        val txBuffer = newBuffer.toByteArray()
        bytelist.addAll((txBuffer.toList()))
        bytelist.add(0xFE.toByte())//ETX


        val buffer = bytelist.toByteArray()

        val connection = openConnection()

        return connection?.bulkTransfer(outEndpoint, buffer, buffer.size, 10638).also { closeConnection(connection) }
    }

    fun receiveFrame(): Pair<Int?, ByteArray?> {
        val array = ByteArray(0x4000)
        var result: Pair<Int?, ByteArray?>

        val connection = openConnection()
        if (connection != null) {
            val frameMessage = connection
                .bulkTransfer(inEndpoint, array, array.size, 10638)
            closeConnection(connection)
            var data: ByteArray? = null
            if (frameMessage > 0) {
                val receiveBuffer = array.copyOf(frameMessage)
                val newBuffer = ByteArrayOutputStream()

                var skip = false
                for (b in receiveBuffer) {
                    val current = b.toUByte()

                    if (current == 0xFF.toUByte()) skip = true else {
                        if (skip) {
                            newBuffer.write(0xFF.toInt() - current.toInt())
                            skip = false
                        } else {
                            newBuffer.write(current.toInt())
                        }
                    }
                }
                val byteBuffer = newBuffer.toByteArray()
                //Die ersten drei Daten (STX,TYPE,SEQ_NR) und die letzten drei (CRC16,ETX) werden rausgeschnitten
                data = byteBuffer.drop(3).dropLast(3).toByteArray()
                result = Pair(frameMessage, data)
            } else {
                result = Pair(frameMessage, null)
            }
        } else {
            result = Pair(null, null)
        }
        return result
    }

    fun openConnection(): UsbDeviceConnection? {
        usbInterface = null
        inEndpoint = null
        outEndpoint = null
        if (usbDevice == null) {
            return null
        }
        for (i in 0 until usbDevice.interfaceCount) {
            val usbInterface = usbDevice.getInterface(i)
            if (usbInterface.endpointCount >= 2) {
                var test: UsbEndpoint?
                for (i2 in 0 until usbInterface.endpointCount) {
                    test = usbInterface.getEndpoint(i2)
                    if (test.type == 2) {
                        if (test.direction == 0x80) {
                            inEndpoint = test
                        }
                        if (test.direction == 0) {
                            outEndpoint = test
                        }
                    }
                }
                if (inEndpoint != null && outEndpoint != null) {
                    this.usbInterface = usbInterface
                    break
                }
            }
        }

        if (usbInterface == null) {
            return null
        } else {
            val usbConn = usbManager.openDevice(usbDevice)
            usbConn?.claimInterface(usbInterface, true)

            return usbConn
        }


    }

    fun closeConnection(connection: UsbDeviceConnection?) {
        try {
            connection?.close()
        } catch (ignored: Exception) {
        }
    }

}
