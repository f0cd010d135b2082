package org.jetbrains.completion.full.line.language

/**
 * Settings of the completion model that an experiment group may override.
 */
class ModelSettings {
    var nativeLLaMAVersion = ""
    var fimModel = false
    var numIterations = 0
    /**
     * A val, so groups change its fields in place rather than replacing it.
     */
    val fimSettings = FimSettings()

    /**
     * Settings of fill-in-the-middle completion.
     */
    class FimSettings {
        var nLinesToSkip = 0
    }
}
