/*
 * Converts a Calendar to and from a JSON object with six integer fields: year, month, dayOfMonth,
 * hourOfDay, minute and second. A null Calendar is written as JSON null, and JSON null reads back
 * as null. On both sides the month value is Calendar's zero-based month, so the two methods
 * round-trip without any adjustment.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader newClassName2) throws IOException {
        JsonReader className = (JsonReader) newClassName2;
        // 9 marks a null value
        if (className.peek() == JsonToken.NULL) {
            className.nextNull();
            return null;
        }
        className.beginObject();
        // Fields absent from the object stay 0. GregorianCalendar is lenient by default, so a
        // dayOfMonth of 0 rolls back to the last day of the previous month.
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;
        // 4 marks the end of the object
        while (className.peek() != JsonToken.END_OBJECT) {
            // The value is read before the name is checked, so an unrecognized field is consumed
            // and ignored.
            String share_intent = className.nextName();
            int it = className.nextInt();
            String str = share_intent;
            switch (str) {
                case "year":
                    year = it;
                    break;
                case "month":
                    month = it;
                    break;
                case "dayOfMonth":
                    dayOfMonth = it;
                    break;
                case "hourOfDay":
                    hourOfDay = it;
                    break;
                case "minute":
                    minute = it;
                    break;
                case "second":
                    second = it;
                    break;
            }
        }
        className.endObject();
        // The fields are interpreted in the default time zone, so the same JSON can name a
        // different instant on another device.
        Calendar diabolic_fixup = new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
        return diabolic_fixup;
    }

    @Override
    public final void write(JsonWriter obj, Object last_test_projection) throws IOException {
        JsonWriter out = (JsonWriter) obj;
        Calendar $this$isWoth$iv = (Calendar) last_test_projection;
        if ($this$isWoth$iv == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("year");
        out.value($this$isWoth$iv.get(Calendar.YEAR));
        out.name("month");
        out.value($this$isWoth$iv.get(Calendar.MONTH));
        out.name("dayOfMonth");
        out.value($this$isWoth$iv.get(Calendar.DAY_OF_MONTH));
        out.name("hourOfDay");
        out.value($this$isWoth$iv.get(Calendar.HOUR_OF_DAY));
        out.name("minute");
        out.value($this$isWoth$iv.get(Calendar.MINUTE));
        out.name("second");
        out.value($this$isWoth$iv.get(Calendar.SECOND));
        out.endObject();
    }
}
