/*
 * Builds a credits line as styled text. MediaListHelper turns the title, credit name and crews
 * into text, and the span at the first title.length() characters is made bold. An empty crew list
 * returns an empty SpannableString without calling the helper. The body never suspends and runs on
 * the dispatcher chosen by the caller.
 */
package usecase.crew;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import kotlin.ResultKt;

import com.quavivio.watchlist.model.tmdbapi.credits.Crew;

import helper.MediaListHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import watchlist.params.CrewsSpanningParams;

@DebugMetadata(c = "com.quavivio.watchlist.usecase.crew.GetCrewsSpanningView$execute$2", f = "GetCrewsSpanningView.kt", l = {}, m = "invokeSuspend")
public final class GetCrewsSpanningViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // invokeSuspend reads this; create hands the same object to each new instance.
    public final CrewsSpanningParams input;

    public GetCrewsSpanningViewContinuation(CrewsSpanningParams crewsSpanningParams, Continuation<? super GetCrewsSpanningViewContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.input = crewsSpanningParams;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetCrewsSpanningViewContinuation(this.input, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetCrewsSpanningViewContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with is a failure result; otherwise that value is not
        // used.
        ResultKt.throwOnFailure(obj);
        if (!this.input.crews.isEmpty()) {
            CrewsSpanningParams crewsSpanningParams = this.input;
            List<Crew> list = crewsSpanningParams.crews;
            StringBuilder buildCreditsText = MediaListHelper.buildCreditsText(crewsSpanningParams.title, crewsSpanningParams.creditName, list);
            Spannable spannableString = new SpannableString(buildCreditsText);
            // Bold the leading title
            spannableString.setSpan(new StyleSpan(1), 0, this.input.title.length(), 33);
            return spannableString;
        }
        return new SpannableString("");
    }
}
