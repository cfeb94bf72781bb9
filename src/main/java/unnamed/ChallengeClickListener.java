/*
 * Turns a click on a view into a call to one of three static ChallengeFragment helpers, chosen by
 * the mode fixed at construction, each receiving the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class ChallengeClickListener implements View.OnClickListener {
    public final int mode;
    public final ChallengeFragment fragment;

    public ChallengeClickListener(ChallengeFragment challengeFragment, int i) {
        this.mode = i;
        this.fragment = challengeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 have their own branches; any other mode, for example 2 or -1, uses
        // ChallengeFragment.r.
        switch (this.mode) {
            case 0:
                ChallengeFragment.x(this.fragment, view);
                return;
            case 1:
                ChallengeFragment.v(this.fragment, view);
                return;
            default:
                ChallengeFragment.r(this.fragment, view);
                return;
        }
    }
}
