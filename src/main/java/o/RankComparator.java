/*
 * Orders Cta values by a fixed rank, where RankTwoCta is 2 and RankFiveCta is 5. Every other Cta
 * type throws instead of being ranked.
 */
package o;

public final class RankComparator implements ObjectComparator {
    @Override
    public final int compare(Object obj, Object obj1) {
        Cta cta = (Cta) obj;
        Cta cta1 = (Cta) obj1;
        Checks.checkNotNullParameter(
                cta, "");
        Checks.checkNotNullParameter(
                cta1, "");
        // Comparing a RankTwoCta with a RankFiveCta compares 2 with 5. Two CTAs of the same kind
        // compare as equal.
        return Checks.compare(rank(cta), rank(cta1));
    }

    @Injected
    public RankComparator() {
    }

    private static int rank(Cta cta) {
        if (cta instanceof RankTwoCta)
            return 2;
        if (cta instanceof RankFiveCta)
            return 5;
        // The sixteen motor CTA types throw IllegalArgumentException, and any type not listed
        // falls through to UnmatchedBranchException.
        if ((cta instanceof FirstMotorCta) || (cta instanceof SecondMotorCta) || (cta instanceof ThirdMotorCta) || (cta instanceof FourthMotorCta) || (cta instanceof FifthMotorCta) || (cta instanceof SixthMotorCta) || (cta instanceof SeventhMotorCta) || (cta instanceof EighthMotorCta) || (cta instanceof NinthMotorCta) || (cta instanceof TenthMotorCta) || (cta instanceof EleventhMotorCta) || (cta instanceof TwelfthMotorCta) || (cta instanceof ThirteenthMotorCta) || (cta instanceof FourteenthMotorCta) || (cta instanceof FifteenthMotorCta) || (cta instanceof SixteenthMotorCta))
            throw new IllegalArgumentException("Motor CTAs are not supported by this comparator.");
        else
            throw new UnmatchedBranchException();
    }
}
