/*
 * Keeps a process entry's choice, description, index and rectangle in memory and stores its
 * pictures as temporary JPEG files in the given directory. Picture count and paths come from
 * tmpFiles, which writeImage appends to and writeImageAt replaces in place. Process id and picture
 * limits are read from the TestProcess. Equality depends on process id and index only.
 */
package com.talvivo.sdk.internal.models.mock

import com.talvivo.sdk.internal.models.IProcessInfos

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class TestProcessInfos(private val directory:File,private val _process:TestProcess,
                       private var _index:Int,
                       private var _type:Int,
                       private var _note:String, private var _left:Float, private var _top:Float, private var _width:Float, private var _height:Float):IProcessInfos {

    /**
     * Files in write order; the list position is the picture index used by getPicturePathAt and
     * writeImageAt.
     */
    val tmpFiles = mutableListOf<File>()
    override fun getChoice(): Int {
        return _type
    }

    override fun getTop(): Float {
        return _top
    }

    override fun getIndex(): Int {
        return _index
    }

    override fun getHeight(): Float {
        return _height
    }

    override fun getDescription(): String {
        return _note
    }

    override fun setChoice(choice: Int) {
        _type = choice
    }

    override fun setDescription(description: String) {
        _note = description
    }

    override fun setIndex(index: Int) {
        _index = index
    }

    override fun setRect(left: Float, top: Float, width: Float, height: Float) {
        _left = left
        _top = top
        _width = width
        _height = height
    }

    override fun getLeft(): Float {
        return _left
    }

    override fun getWidth(): Float {
        return _width
    }

    override fun getPictureCount(): Int {
        return tmpFiles.size
    }

    override fun getAdditionnalPictureProcess(index: Int): String {
        TODO("Not yet implemented")
    }

    override fun getProcessId(): Int {
        return _process.position
    }

    /**
     * The copy shares directory and process but starts with an empty tmpFiles list, so its picture
     * count is zero.
     */
    override fun copy(): IProcessInfos {
        return TestProcessInfos(directory,_process,_index,_type,_note,_left,_top,_width,_height)
    }

    /**
     * Out-of-range indexes, including negative ones, return null instead of throwing.
     */
    override fun getPicturePathAt(index: Int): String? {
        if(index>=0&&index< tmpFiles.size) {
            val file = tmpFiles[index]
            return file.path
        }
        return null
    }

    override fun getMinPictureCount(): Int {
        return _process.minPictureCount()
    }

    override fun getMaxPictureCount(): Int {
        return _process.maxPictureCount()
    }

    override fun writeImage(data: ByteArray): String {
        // createTempFile inserts a unique part between prefix and suffix, so repeated writes for
        // the same index do not overwrite earlier files.
        val file = File.createTempFile("processinfo_$_index", ".jpg", directory)
        val bos = BufferedOutputStream(
            FileOutputStream(file))
        bos.write(data)
        bos.flush()
        bos.close()
        tmpFiles.add(file)
        return file.path
    }

    override fun writeImageAt(data: ByteArray, index: Int): String {
        val file = File.createTempFile("processinfo_$_index", ".jpg", directory)
        val bos = BufferedOutputStream(
            FileOutputStream(file))
        bos.write(data)
        bos.flush()
        bos.close()
        // The index must already exist in tmpFiles, or set throws IndexOutOfBoundsException after
        // the file is written.
        tmpFiles[index]=file
        return file.path
    }

    override fun equals(other: Any?): Boolean {
        if(other is TestProcessInfos){
            // processId and index resolve to getProcessId and getIndex, so rectangle, choice and
            // description do not affect equality.
            if(other.processId==this.processId&&other.index==this.index){
                return true
            }
        }
        return false
    }

}
