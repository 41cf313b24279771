/*
 * Task exception whose message describes review error code -1, looked up in shared message and
 * name tables.
 */
package review;

import java.util.HashMap;
import java.util.Locale;

import errors.ReviewErrors;
import tasks.TaskException;

public final class ReviewErrorException extends TaskException {
    public ReviewErrorException() {
        super(buildMessage());
    }

    /**
     * With code -1, the result is "Review Error(-1): " followed by a description. The description
     * is empty when the messages map has no entry for -1. Otherwise it is the message followed by
     * a reference link anchored at the error's name.
     */
    private static String buildMessage() {
        Locale locale = Locale.getDefault();
        Integer errorCode = -1;
        HashMap messages = ReviewErrors.messages;
        String description;
        if (!messages.containsKey(errorCode)) {
            description = "";
        } else {
            String message = (String) messages.get(errorCode);
            String name = (String) ReviewErrors.names.get(errorCode);
            int messageLength = String.valueOf(message).length();
            int nameLength = String.valueOf(name).length();
            // The capacity is the two lengths plus 106 for the fixed link text.
            description = new StringBuilder(messageLength + 106 + nameLength).append(message)
                .append(" (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#")
                .append(name).append(")").toString();
        }
        return String.format(
            locale,
            "Review Error(%d): %s",
            errorCode,
            description
        );
    }
}
