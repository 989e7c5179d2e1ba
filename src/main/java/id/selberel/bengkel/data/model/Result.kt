package id.selberel.bengkel.data.model

/**
 * What recording a debt payment came to, as the payment screen keeps it: unnamed/PaymentSuccess
 * when it was recorded (a new one each time, told apart by its time).
 */
abstract class Result
