package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/** Day-of-week names of one locale, indexed 1 (Monday) to 7 (Sunday). */
public final class LocaleTextData {
    private static final ConcurrentHashMap<Locale, LocaleTextData> CACHE = new ConcurrentHashMap<>();

    public final String[] dayOfWeekTexts;
    public final String[] shortDayOfWeekTexts;
    /** Long names, short names and numerals 1 to 7, matched ignoring case, to their values. */
    public final Map<String, Integer> dayOfWeekValues = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final int maxDayOfWeekLength;

    private LocaleTextData(Locale locale) {
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
        dayOfWeekTexts = mondayFirst(symbols.getWeekdays());
        shortDayOfWeekTexts = mondayFirst(symbols.getShortWeekdays());
        int max = 0;
        for (int day = 1; day <= 7; day++) {
            dayOfWeekValues.put(dayOfWeekTexts[day], day);
            dayOfWeekValues.put(shortDayOfWeekTexts[day], day);
            dayOfWeekValues.put(Integer.toString(day), day);
            max = Math.max(max, dayOfWeekTexts[day].length());
        }
        maxDayOfWeekLength = max;
    }

    /** A null locale means the default locale. */
    public static LocaleTextData forLocale(Locale locale) {
        return CACHE.computeIfAbsent(locale == null ? Locale.getDefault() : locale, LocaleTextData::new);
    }

    /** DateFormatSymbols index days from Calendar.SUNDAY (1); this puts Monday at 1 and Sunday at 7. */
    private static String[] mondayFirst(String[] sundayFirst) {
        String[] days = new String[8];
        for (int day = 1; day <= 7; day++) {
            days[day] = sundayFirst[day % 7 + 1];
        }
        return days;
    }
}
