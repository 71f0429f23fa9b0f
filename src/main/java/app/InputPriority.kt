/*
 * Three levels of input priority, from Default to PreventUserInput.
 */
package app

enum class InputPriority {
    Default,
    UserInput,
    PreventUserInput
}
