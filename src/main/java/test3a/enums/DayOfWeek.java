/*
 * Days of the week whose Jackson JSON form is the capitalised name, so TUESDAY reads and writes as
 * "Tuesday".
 */
package test3a.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum DayOfWeek {

    @JsonProperty("Monday")
    MONDAY,

    @JsonProperty("Tuesday")
    TUESDAY,

    @JsonProperty("Wednesday")
    WEDNESDAY,

    @JsonProperty("Thursday")
    THURSDAY,

    @JsonProperty("Friday")
    FRIDAY,

    @JsonProperty("Saturday")
    SATURDAY,

    @JsonProperty("Sunday")
    SUNDAY;

}
