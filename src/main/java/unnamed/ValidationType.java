/*
 * Nine constants naming kinds of field check; they carry no values or behaviour of their own.
 */
package unnamed;

/** What AppUtils.validateByType checks a field for. */
public enum ValidationType {
    VALIDATE_PASSWORD,
    VALIDATE_TEXT,
    VALIDATION_PHONE,
    VALIDATION_PIN_CODE,
    VALIDATION_FULL_NAME,
    VALIDATION_CITY,
    VALIDATION_STATE,
    VALIDATION_LOAN,
    VALIDATION_DOB
}
