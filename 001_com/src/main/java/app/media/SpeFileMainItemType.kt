package app.media

/**
 * Positional order puts file2_type before file2_path, unlike the file1 pair.
 */
data class SpeFileMainItemType(
    val media_type: String,
    val file1_path: String,
    val file1_type: Int,
    val file2_type: Int,
    val file2_path: String,
    val size: Long
)
