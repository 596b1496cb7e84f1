package speech

/** The name the conversation view model gives the stop-listening use case. */
typealias RecognizeUseCase = StopRecognizeSpeechUseCase
