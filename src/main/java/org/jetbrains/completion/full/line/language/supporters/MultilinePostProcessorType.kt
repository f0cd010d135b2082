package org.jetbrains.completion.full.line.language.supporters

/**
 * How a multiline suggestion is post-processed.
 */
enum class MultilinePostProcessorType {
    /**
     * The only value, so any group that sets a post-processor sets this one.
     */
    Empty,
}
