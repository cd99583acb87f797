/*
 * Opens the file, truncating it, runs body on the stream, then closes it.
 */
package app.launcher

import java.io.File
import java.io.FileOutputStream

class FileWriteJob(
	private val file: File,
	private val body: suspend (FileOutputStream) -> Unit,
) {
	suspend fun run() {
		FileOutputStream(file).use {
			body(it)
		}
	}
}
