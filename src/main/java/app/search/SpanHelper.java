/*
 * Sets an exclusive span over a range; an out-of-range start or end is logged through Timber and
 * the span is skipped instead of throwing.
 */
package app.search;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import timber.log.Timber;

public final class SpanHelper {
	public static void applySpan(SpannableString string, CharacterStyle span, int start, int end) {
		try {
			string.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch (IndexOutOfBoundsException e) {
			Timber.Forest.e(e);
		}
	}
}
