package app.music.ui

/** The steps of the onboarding flow, in order; the step indicator draws one pill for each. */
enum class OnboardingStep { WELCOME, CONNECT_VK, PRIME_LIBRARY, REVIEW, COMPLETE }
