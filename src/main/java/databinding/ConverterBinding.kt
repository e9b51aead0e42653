package databinding

/** The currency screen's name for its binding base. */
typealias ConverterBinding = app.databinding.ConverterBinding2
