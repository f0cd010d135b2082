package org.jetbrains.completion.full.line.experiments

import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings

/**
 * An experiment group: the settings it overrides are applied to the model and language settings of
 * the users it is assigned to. A group that overrides neither setup changes nothing.
 */
interface FullLineExperiment {
    val id: Int
    val fullLineEnabled: Boolean

    /**
     * The language the group is meant for, or null when it applies to any language.
     */
    val targetLanguageId: String?

    fun ModelSettings.modelSettingsSetup() {}

    fun FullLineLanguageSettings.languageSettingsSetup() {}
}
