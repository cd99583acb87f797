/*
 * Reads a JSON string into a `java.sql.Date` or `java.sql.Time` using a `SimpleDateFormat`,
 * returning null for a null token.
 */
package app.launcher;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter extends AsyncHandler {
    public static final DateAdapterFactory DATE_FACTORY = new DateAdapterFactory(3);
    public static final DateAdapterFactory TIME_FACTORY = new DateAdapterFactory(4);

    public final int type;
    public final SimpleDateFormat format;

    public DateTypeAdapter(final int type) {
        super();
        this.type = type;
        // Type 1 uses the 12-hour time pattern; every other type uses the month-day-year pattern.
        SimpleDateFormat simpleDateFormat = type == 1 ? new SimpleDateFormat(
                "hh:mm:ss a") : new SimpleDateFormat("MMM d, yyyy");
        this.format = simpleDateFormat;
    }

    private Object readDate(JsonTokenReader reader)
    {
        Date date;
        // `SimpleDateFormat` is not thread-safe, so parsing holds the adapter's lock.
        synchronized (this)
        {
            // A peeked token of 9 is consumed with `nextNull` and produces a null result.
            if(reader.peekToken() == 9)
            {
                reader.nextNull();
                date = null;
            } else
            {
                try
                {
                    long l = format.parse(reader.nextString()).getTime();
                    date = new Date(l);
                }
                catch(ParseException parseexception)
                {
                    // Unparseable text surfaces as `JsonSyntaxException`, not `ParseException`.
                    throw new JsonSyntaxException(parseexception);
                }
            }
        }
        return date;
    }

    @Override
    public final Object handle(final JsonTokenReader reader) {
        // Type 0 reads a `Date`; any other type reads a `Time`. Type 1 therefore pairs `readTime`
        // with the time pattern.
        return this.type == 0 ? this.readDate(reader) : this.readTime(
                reader);
    }

    private Object readTime(final JsonTokenReader reader) {
        Time time;
        java.util.Date date;
        parsed:
        {  synchronized (this){
            if(reader.peekToken()== 9){
                reader.nextNull();
            } else {
                try {
                    date = this.format.parse(reader.nextString());
                    time = new Time(date.getTime()) ;
                    // Leaving the labeled block skips the null assignment below, which only the
                    // null-token path reaches.
                    break parsed;
                } catch (ParseException e) {
                throw new JsonSyntaxException(e);
            }
                }
            time = null;
        }
        }
        return time;
    }
}
