/*
 * A time zone with one fixed standard offset that switches between two saving rules, with the
 * saving of the rule in force added to that offset. findRule asks each rule when it next starts,
 * measured under the other rule's saving, and picks the rule in force from those times. The
 * offset, name key and transition searches all build on these per-rule start times. Lookup
 * failures from a rule fall back to the queried instant instead of throwing.
 */
package unnamed;

public final class DualRuleZone extends TimeZoneBase {
    private static final long serialVersionUID = 6941492635554961361L;
    public final ZoneRecord firstRule;
    public final ZoneRecord secondRule;
    public final int standardOffset;

    public DualRuleZone(String id, int standardOffset, ZoneRecord rule1, ZoneRecord rule2) {
        super(id);
        this.standardOffset = standardOffset;
        this.firstRule = rule1;
        this.secondRule = rule2;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // Rule order counts: two zones with the same rules swapped are not equal.
            return object instanceof DualRuleZone
                    && this.getID().equals(((DualRuleZone) object).getID())
                    && this.standardOffset == ((DualRuleZone) object).standardOffset
                    && this.firstRule.equals(((DualRuleZone) object).firstRule)
                    && this.secondRule.equals(((DualRuleZone) object).secondRule);
        }
    }

    @Override
    public String getNameKey(long timestampMillis) {
        return this.findRule(timestampMillis).name;
    }

    @Override
    public int getOffset(long timestampMillis) {
        // For example, a standard offset of 3600000 with a rule saving 3600000 gives 7200000, and
        // a rule with zero saving gives the standard offset alone.
        return this.standardOffset + this.findRule(timestampMillis).saveMillis;
    }

    @Override
    public int getStandardOffset(long timestampMillis) {
        return this.standardOffset;
    }

    /**
     * Each rule's next start is measured with the other rule's saving, since that saving is active
     * just before it begins. The rule that starts sooner is about to take over, so the other one
     * is in force now. If the winter rule starts in October and the summer rule next March, the
     * summer rule is returned. A failed lookup counts as starting at the queried instant, and a
     * tie returns the second rule.
     */
    public final ZoneRecord findRule(long timestampMillis) {
        long startTime1;
        long startTime2;
        int standardOffset = this.standardOffset;
        ZoneRecord rule1 = this.firstRule;
        ZoneRecord rule2 = this.secondRule;

        try {
            startTime1 = rule1.nextTransition(standardOffset, rule2.saveMillis, timestampMillis);
        } catch (IllegalArgumentException | ArithmeticException ignored) {
            startTime1 = timestampMillis;
        }

        try {
            startTime2 = rule2.nextTransition(standardOffset, rule1.saveMillis, timestampMillis);
        } catch (IllegalArgumentException | ArithmeticException ignored) {
            startTime2 = timestampMillis;
        }

        return startTime1 <= startTime2 ? rule2 : rule1;
    }

    @Override
    public boolean isFixed() {
        // Offsets vary with the rules, so the zone never reports itself as fixed.
        return false;
    }

    @Override
    public long nextTransition(long startMillis) {
        long first;
        long second;
        int standardOffset = this.standardOffset;
        ZoneRecord rule1 = this.firstRule;
        ZoneRecord rule2 = this.secondRule;

        // The body runs once; break only skips the clamp on the second result.
        do {
            try {
                first = rule1.nextTransition(standardOffset, rule2.saveMillis, startMillis);
                // A positive start that yields a negative result is taken as wrapped arithmetic
                // and replaced by the start itself.
                if (startMillis > 0L && first < 0L) {
                    first = startMillis;
                }
            } catch (IllegalArgumentException | ArithmeticException ignored) {
                first = startMillis;
            }

            try {
                second = rule2.nextTransition(standardOffset, rule1.saveMillis, startMillis);
                if (startMillis <= 0L || second >= 0L) {
                    break;
                }
                second = startMillis;
            } catch (IllegalArgumentException | ArithmeticException ignored) {
                second = startMillis;
            }
        } while (false);

        // The earlier of the two rules' next starts is the zone's next transition.
        return first <= second ? first : second;
    }

    @Override
    public long previousTransition(long instant) {
        long previous1;
        long previous2;
        // Shifting forward one millisecond here and back one on return means a failed or clamped
        // lookup yields the original instant.
        ++instant;
        int standardOffset = this.standardOffset;
        ZoneRecord rule1 = this.firstRule;
        ZoneRecord rule2 = this.secondRule;

        try {
            previous1 = rule1.previousTransition(standardOffset, rule2.saveMillis, instant);
            if (instant < 0L && previous1 > 0L) {
                previous1 = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException ignored) {
            previous1 = instant;
        }

        try {
            previous2 = rule2.previousTransition(standardOffset, rule1.saveMillis, instant);
            // When this check fails, or the lookup throws, instant keeps its shifted value as the
            // fallback for the second rule.
            if (instant >= 0L || previous2 <= 0L) {
                instant = previous2;
            }
        } catch (IllegalArgumentException | ArithmeticException ignored) {
        }

        // The later of the two rules' previous starts wins.
        return (previous1 <= instant ? instant : previous1) - 1L;
    }
}
