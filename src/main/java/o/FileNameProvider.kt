package o

/** Names a file that the app ships. */
interface FileNameProvider {
    val fileName: String
}
