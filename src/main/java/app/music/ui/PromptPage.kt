package app.music.ui

/** The prompt's pages, in the order DismissAction kind 0 steps through them (its `OnboardingStep`). */
enum class PromptPage { WELCOME, OFFLINE, PREFERENCE, SAFETY, REVIEW }
