package org.jetbrains.completion.full.line.experiments

/**
 * Registers the experiment layout of one language.
 */
interface FullLineExperimentConnector {
    /**
     * The test expects the returned layout to carry the language id it was given.
     */
    fun connect(languageId: String): ExperimentLayout
}
