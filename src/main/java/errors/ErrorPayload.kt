package errors

/**
 * The raw text of an error response's body.
 */
class ErrorPayload(val body: String?)
