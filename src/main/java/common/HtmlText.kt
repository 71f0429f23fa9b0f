package common

/** Plain text as HTML: its line breaks become `<br />`, so an HTML renderer keeps them. */
fun String.toHtml(): String = replace("\n", "<br />")
