/*
 * Receives the outcome of the rating popup.
 */
package app.rating;

public interface RatingListener {
    void onRatingSubmitted(float rating);
    void onCancel();
}
