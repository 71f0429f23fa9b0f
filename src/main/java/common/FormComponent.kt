package common

/** A form's field (the time picker field is one). */
interface FormComponent
