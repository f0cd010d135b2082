package org.jetbrains.completion.full.line.language.supporters

/**
 * How a suggestion is formatted before it is shown.
 */
enum class FormatterType {
    /**
     * The only value, so any group that sets a formatter sets this one.
     */
    Indents,
}
