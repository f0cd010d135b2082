package org.jetbrains.completion.full.line.experiments

/**
 * Groups shared by every language; their ids must not clash with any language's own experiments.
 */
enum class CommonExperiments(
    override val id: Int,
    override val fullLineEnabled: Boolean = true,
) : FullLineExperiment {
    /**
     * The control group: overrides no settings, so its users keep the defaults.
     */
    DefaultControl(0);

    /**
     * Null means the group applies to any language.
     */
    override val targetLanguageId: String? = null
}
