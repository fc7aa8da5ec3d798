package app.media

/**
 * Positional order puts file2Type before file2Path, unlike the file1 pair.
 */
data class SpeFileMainItemType(
    val mediaType: String,
    val file1Path: String,
    val file1Type: Int,
    val file2Type: Int,
    val file2Path: String,
    val size: Long
)
