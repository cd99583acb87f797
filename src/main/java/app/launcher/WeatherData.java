package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.backend.weather.model.WeatherForecast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.Pair;

/**
 * Bundles one forecast with its creation time and unit flag, and derives short-range slots,
 * overviews and interpolated points from it; equals and hashCode use only the three constructor
 * values, never the derived hourlyPoints list.
 */
public final class WeatherData {
    public static final Companion Companion = new Companion();

    /** The (empty) Kotlin companion object. */
    public static final class Companion {
    }
    public final WeatherForecast forecast;
    /**
     * findSurroundingHours walks this list front to back and stops at the first point later than
     * the query, so it brackets correctly only when the order produced by the constructor's sort
     * is ascending by timestamp.
     */
    public final ArrayList hourlyPoints;
    public final long createdTimestamp;
    /**
     * Selects which temperature field feeds slot values and interpolateAt: temperatureCelsius when
     * true, temperatureFahrenheit otherwise.
     */
    public final boolean useMetricSystem;

    /**
     * The resulting hourlyPoints always holds at least one element, the point built from
     * forecast.current, even when forecast.hourly is empty.
     */
    public WeatherData(WeatherForecast forecast, long createdTimestamp, boolean useMetricSystem) {
        this.forecast = forecast;
        this.createdTimestamp = createdTimestamp;
        this.useMetricSystem = useMetricSystem;
        List hourlyList = forecast.hourly;
        // One extra slot of capacity for the point built from the current conditions.
        ArrayList combined = new ArrayList(hourlyList.size() + 1);
        HourlyWeatherDataPoint firstHourly = (HourlyWeatherDataPoint) CollectionUtils.firstOrNull(hourlyList);
        // The synthesized current point borrows the precipitationChance of the first hourly entry,
        // or 0 when the hourly list is empty.
        float firstChance = firstHourly != null ? firstHourly.precipitationChance : 0.0f;
        CurrentWeatherDataPoint current = forecast.current;
        // The current conditions become the first hourly point
        combined.add(new HourlyWeatherDataPoint(current.time, current.temperature, current.windSpeed, firstChance, current.conditions));
        combined.addAll(hourlyList);
        // Sorting is skipped for a single element; with the current point added, this happens only
        // when forecast.hourly is empty.
        if (combined.size() > 1) CollectionsKt.sortWith(combined, new IndexedOp(5));
        this.hourlyPoints = combined;
    }

    /**
     * Returns (previous, next) around now: (null, null) when now is over 12 hours past the current
     * conditions or over 1 hour past the last point; (null, last) when now is at or after the last
     * point; otherwise the first point later than now and the one before it, which is null if now
     * precedes the first point. Example: points at 10:00 and 11:00, now 10:30 gives (10:00,
     * 11:00); now 11:20 gives (null, 11:00).
     */
    public final Pair findSurroundingHours(long now) {
        if (now > this.forecast.current.timeMillis + 43200000) return new Pair(null, null);
        if (this.hourlyPoints.isEmpty() || now > ((HourlyWeatherDataPoint) CollectionUtils.last(this.hourlyPoints)).timestamp + 3600000) return new Pair(null, null);
        Iterator it = this.hourlyPoints.iterator();
        HourlyWeatherDataPoint prev = null;
        while (it.hasNext()) {
            HourlyWeatherDataPoint next = (HourlyWeatherDataPoint) it.next();
            if (next.timestamp > now) return new Pair(prev, next);
            prev = next;
        }
        return new Pair(null, CollectionUtils.last(this.hourlyPoints));
    }

    /**
     * The horizon comes from Calendar.getInstance(), the device clock, not from now: it is
     * midnight at the start of the day after tomorrow, so for a clock reading of Monday 15:00
     * hours before Wednesday 00:00 are kept.
     */
    public final ForecastOverview buildOverview(long now) {
        Calendar horizon = Calendar.getInstance();
        horizon.add(Calendar.DAY_OF_YEAR, 2);
        MathUtils.clearTimeOfDay(horizon);
        long horizonTime = horizon.getTimeInMillis();
        // Not truncated, so every alternating rain or dry slot within the next 30 minutes is
        // included.
        List slots = getPrecipitationBlocks(false, now);
        WeatherForecast forecast = this.forecast;
        ArrayList upcomingHours = new ArrayList();
        // Reads forecast.hourly, not hourlyPoints, so the point synthesized from the current
        // conditions never appears; the lower bound now + 1 keeps only hours strictly after now.
        for (Object o : forecast.hourly) {
            long timestamp = ((HourlyWeatherDataPoint) o).timestamp;
            if (1L + now <= timestamp && timestamp < horizonTime) upcomingHours.add(o);
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        MathUtils.clearTimeOfDay(day);
        long dayStart = day.getTimeInMillis();
        // dayEnd is 24 hours after the midnight that starts now's day, so a first daily entry
        // dated at or after dayEnd makes the whole day list empty.
        day.add(Calendar.HOUR_OF_DAY, 24);
        long dayEnd = day.getTimeInMillis();
        ArrayList upcomingDays = new ArrayList();
        for (Object o : forecast.daily) {
            if (((DailyWeatherDataPoint) o).date >= dayStart) upcomingDays.add(o);
        }
        List firstDays = CollectionUtils.take(upcomingDays, 8);
        DailyWeatherDataPoint firstDay = (DailyWeatherDataPoint) CollectionUtils.firstOrNull(firstDays);
        // Daily data is dropped when it does not start within the current day
        List days = firstDay == null || firstDay.date >= dayEnd ? EmptyLists.EMPTY : firstDays;
        return new ForecastOverview(now, horizonTime, slots, upcomingHours, days);
    }

    public final String toString() {
        return "WeatherData(forecast=" + this.forecast + ", createdTimestamp=" + this.createdTimestamp + ", useMetricSystem=" + this.useMetricSystem + ")";
    }

    /**
     * Mixes the same three fields that equals compares; the long fold and the 1231/1237 constants
     * match Long.hashCode and Boolean.hashCode.
     */
    public final int hashCode() {
        int h = this.forecast.hashCode() * 31;
        long t = this.createdTimestamp;
        return (h + (int) (t ^ (t >>> 32))) * 31 + (this.useMetricSystem ? 1231 : 1237);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherData o)) return false;
        if (!Equality.equal(this.forecast, o.forecast)) return false;
        if (this.createdTimestamp != o.createdTimestamp) return false;
        return this.useMetricSystem == o.useMetricSystem;
    }

    /**
     * Computes when the current slot may next change. It takes the first truncated slot, which
     * must start exactly at now, and lowers mergeTime to the earliest of the slot end, the next
     * hour, the midpoint where interpolateHourly switches condition, and the moment the value
     * crosses a rounding boundary. Returns null when no slot exists.
     */
    public final InterpolatedValue interpolateAt(long now) {
        List blocks = getPrecipitationBlocks(true, now);
        if (blocks.isEmpty()) return null;
        WeatherSlot block = (WeatherSlot) CollectionUtils.first(blocks);
        // Holds when the first slot begins at queryStart, as both slot-building paths of
        // getPrecipitationBlocks do for their first block.
        if (block.startTime != now || block.endTime <= now) throw new IllegalArgumentException("Failed requirement.".toString());
        Pair surrounding = findSurroundingHours(now);
        HourlyWeatherDataPoint next = (HourlyWeatherDataPoint) surrounding.getSecond();
        float blockValue = block.value;
        int startIcon = block.icon;
        // Earliest upcoming time at which the icon or the rounded value may change
        long mergeTime = Long.MAX_VALUE;
        if (next != null) {
            long nextEnd = block.endTime;
            long nextStart = next.timestamp;
            mergeTime = RangesKt.coerceAtMost(nextEnd, nextStart);
            WeatherCondition mainCondition2 = next.getCondition();
            Integer endIcon = null;
            if (mainCondition2 != null) endIcon = Integer.valueOf(WeatherIconMapper.iconFor(mainCondition2));
            // interpolateHourly takes its condition from the previous point while u < 0.5, so the
            // icon can change at the midpoint between the two hours; that midpoint is only a
            // candidate when it is still in the future.
            if (endIcon == null || startIcon != endIcon.intValue()) {
                HourlyWeatherDataPoint prev = (HourlyWeatherDataPoint) surrounding.getFirst();
                if (prev != null) {
                    long i = (prev.timestamp + nextStart) / 2;
                    if (i > now) mergeTime = RangesKt.coerceAtMost(i, mergeTime);
                }
            }
            // Uses the same unit that getPrecipitationBlocks used for block.value, so the rounding
            // comparison below compares like with like.
            float nextValue = this.useMetricSystem ? next.temperatureCelsius : ((Number) next.temperatureFahrenheit.getValue()).floatValue();
            if (MathKt.roundToInt(blockValue) != MathKt.roundToInt(nextValue)) {
                float targetLo = MathKt.roundToInt(blockValue);
                // The target is the half-way mark from the current rounded value toward nextValue.
                // Example: block 20.3, next 22.0, so targetHi is 20.5 and u is 0.2 / 1.7 ≈ 0.118;
                // over a one-hour gap the crossing falls about 424 000 ms after block start.
                // Falling from 20.3 to 18.0 targets 19.499, giving u ≈ 0.348.
                float targetAdjustment = blockValue > nextValue ? -0.501f : 0.5f;
                float targetHi = targetLo + targetAdjustment;
                float range = nextValue - blockValue;
                boolean nonZeroRange = !(range == 0.0f);
                if (!nonZeroRange) throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0".toString());
                float u = (targetHi - blockValue) / range;
                float crossingProgress = u;
                long crossingTime = (long) ((nextStart - block.startTime) * crossingProgress + block.startTime);
                mergeTime = RangesKt.coerceAtMost(crossingTime, mergeTime);
            }
        }
        return new InterpolatedValue(mergeTime, WeatherIconMapper.iconForValue(blockValue), startIcon);
    }

    /**
     * Builds slots for the 30 minutes after queryStart. Minutely data is first split into
     * alternating rain and dry blocks, then each block is turned into a slot from the hourly point
     * interpolated at its start. With truncate only the first slot is produced. Without minutely
     * data a single slot for the whole window comes from the hourly point at queryStart.
     */
    public final List getPrecipitationBlocks(boolean truncate, long queryStart) {
        long queryEnd = queryStart + 1800000;
        if (this.hourlyPoints.isEmpty()) return EmptyLists.EMPTY;
        WeatherForecast forecast = this.forecast;
        Collection minutelyPoints = CollectionUtils.filter(forecast.minutely, new IndexedOp(6));
        List blocks;
        // Blocks are empty only when the filtered minutely list is empty; minutely data lying
        // entirely outside the window still yields one dry block from queryStart to queryEnd.
        if (!(!minutelyPoints.isEmpty())) {
            blocks = EmptyLists.EMPTY;
        } else {
            // Split the minutely data of the next half hour into alternating rain and dry blocks
            ArrayList<PrecipitationBlock> precipitationBlocks = new ArrayList(3);
            long blockStart = queryStart;
            long blockEnd = blockStart;
            float accumulatedPrecipitation = 0.0f;
            Boolean lastQueriedRain = null;
            Iterator it = minutelyPoints.iterator();
            while (true) {
                if (it.hasNext()) {
                    MinutelyWeatherDataPoint dp = (MinutelyWeatherDataPoint) it.next();
                    // Points at or before queryStart are skipped, and the first point past
                    // queryEnd leaves the walk through the final-block step below.
                    if (dp.time <= queryStart) continue;
                    if (dp.time <= queryEnd) {
                        boolean isRain2 = dp.precipitation > 0.1f;
                        // accumulatedPrecipitation keeps the maximum precipitation seen in the
                        // current block, not a sum.
                        accumulatedPrecipitation = RangesKt.coerceAtLeast(accumulatedPrecipitation, dp.precipitation);
                        if (lastQueriedRain == null) lastQueriedRain = Boolean.valueOf(isRain2);
                        boolean flagsEqual = lastQueriedRain.equals(Boolean.valueOf(isRain2));
                        // A state change only closes a block after it persists: the first
                        // differing point records a candidate split, a point matching the old
                        // state cancels it, and a differing point at least 3 minutes after the
                        // candidate commits it. Example: rain until minute 10, dry at 11, 12 and
                        // 14 closes the rain block at minute 11 when the point at 14 arrives.
                        if (!flagsEqual) {
                            boolean reachedSplitWindow = blockEnd > blockStart;
                            if (!reachedSplitWindow) {
                                blockEnd = dp.time;
                            } else if (dp.time >= blockEnd + 180000) {
                                // A closed rain block carries its maximum precipitation; a closed
                                // dry block carries 0.
                                float cumulativePrecipitation = !isRain2 ? accumulatedPrecipitation : 0.0f;
                                precipitationBlocks.add(new PrecipitationBlock(blockStart, blockEnd, cumulativePrecipitation));
                                // With truncate the walk stops here, so the final block below is
                                // not added and only this first block is returned.
                                if (truncate) break;
                                if (!isRain2) accumulatedPrecipitation = 0.0f;
                                lastQueriedRain = Boolean.valueOf(isRain2);
                                blockStart = blockEnd;
                            }
                        } else if (blockEnd > blockStart) {
                            blockEnd = blockStart;
                        }
                        continue;
                    }
                }
                if (!Equality.equal(lastQueriedRain, Boolean.TRUE)) {
                    if (!Equality.equal(lastQueriedRain, Boolean.FALSE) && lastQueriedRain != null)
                        throw new NoWhenBranchMatchedException();
                    accumulatedPrecipitation = 0.0f;
                }
                // The last open block always runs to queryEnd and keeps its maximum only when its
                // state was rain.
                precipitationBlocks.add(new PrecipitationBlock(blockStart, queryEnd, accumulatedPrecipitation));
                break;
            }
            blocks = precipitationBlocks;
        }
        long now = queryStart;
        boolean metricSystem = this.useMetricSystem;
        if (blocks.isEmpty()) {
            HourlyWeatherDataPoint hourly = interpolateHourly(now);
            if (hourly == null) return EmptyLists.EMPTY;
            WeatherCondition mainCondition = hourly.getCondition();
            if (mainCondition != null) {
                int icon = WeatherIconMapper.iconFor(mainCondition);
                long latestEnd = queryEnd;
                float rawPrecipitation = metricSystem ? hourly.temperatureCelsius : ((Number) hourly.temperatureFahrenheit.getValue()).floatValue();
                // The value passed is the temperature in the chosen unit. The chance is 0 and
                // isRain is false, and the slot spans the whole 30-minute window.
                return Collections.singletonList(new WeatherSlot(icon, rawPrecipitation, 0.0f, false, now, latestEnd));
            }
            return EmptyLists.EMPTY;
        }
        ArrayList result = new ArrayList(truncate ? 1 : blocks.size());
        WeatherSlot prevSlot = null;
        for (PrecipitationBlock block : (List<PrecipitationBlock>) blocks) {
            HourlyWeatherDataPoint hourly = interpolateHourly(block.startTime);
            WeatherSlot slot = null;
            WeatherCondition mainCondition;
            if (hourly != null && (mainCondition = hourly.getCondition()) != null) {
                // isRain is true for every category other than 1.
                boolean isRain = WeatherIconMapper.categoryOf(mainCondition) != 1;
                Boolean flag = block.rainFlag;
                float rawPrecipitation = hourly.temperatureCelsius;
                int icon;
                // When the block's rainFlag disagrees with the hourly condition, the icon comes
                // from a category: 1 for a dry flag; for a rain flag, the first nearby hour whose
                // category is not 1, then the day containing the block start, then thresholds on
                // the value.
                if (flag != null && !Boolean.valueOf(isRain).equals(flag)) {
                    int cat;
                    categorized: {
                        if (!flag.equals(Boolean.FALSE)) {
                            long fitStart = block.startTime;
                            // The search window runs from one hour before the block start to four
                            // hours after the block end, inclusive at both ends.
                            long fitWindowEnd = block.endTime + 14400000;
                            long fitWindowOpen = fitStart - 3600000;
                            TimeProgression fitWindow = new TimeProgression(fitWindowOpen, fitWindowEnd);
                            // A nearby hour with a non-dry condition decides the category
                            for (HourlyWeatherDataPoint nearbyHour : (ArrayList<HourlyWeatherDataPoint>) this.hourlyPoints) {
                                long nearbyTime = nearbyHour.time;
                                if (fitWindow.first <= nearbyTime && nearbyTime <= fitWindow.last) {
                                    WeatherCondition nearbyCondition = nearbyHour.getCondition();
                                    if (nearbyCondition != null) {
                                        cat = WeatherIconMapper.categoryOf(nearbyCondition);
                                        if (cat != 1) break categorized;
                                    }
                                }
                            }
                            Iterable dailyPoints = forecast.daily;
                            Iterator dailyIt = dailyPoints.iterator();
                            DailyWeatherDataPoint dayHit;
                            while (true) {
                                if (dailyIt.hasNext()) {
                                    DailyWeatherDataPoint entry = (DailyWeatherDataPoint) dailyIt.next();
                                    long sinceDayStart = fitStart - entry.date;
                                    boolean inDay = 0 <= sinceDayStart;
                                    // Accepts block starts from the entry's date up to and
                                    // including 86 400 000 ms after it.
                                    boolean less = 86400001 > sinceDayStart;
                                    if (!(inDay && less)) {
                                        continue;
                                    }
                                    dayHit = entry;
                                    break;
                                }
                                dayHit = null;
                                break;
                            }
                            DailyWeatherDataPoint day = dayHit;
                            WeatherCondition dailyCondition = day != null ? (WeatherCondition) CollectionUtils.firstOrNull(day.conditions) : null;
                            boolean dailyKnown = dailyCondition != null;
                            if (!dailyKnown || (cat = WeatherIconMapper.categoryOf(dailyCondition)) == 1) {
                                // rawPrecipitation still holds temperatureCelsius here regardless
                                // of useMetricSystem, because the Fahrenheit swap happens only
                                // after the icon is chosen. Example: 3.0 gives category 2 and -1.0
                                // gives category 3.
                                if (rawPrecipitation > 2.4f) cat = 2;
                                else if (rawPrecipitation < -0.19999999f) cat = 3;
                                else cat = 4;
                            }
                        } else {
                            cat = 1;
                        }
                    }
                    int fallbackIcon;
                    int[] categories = WeatherIconMapper.categories;
                    // The category is mapped through WeatherIconMapper.categories before choosing
                    // the drawable, so the index tested below need not equal cat.
                    int idx = categories[cat];
                    if (idx == 0) {
                        fallbackIcon = R.drawable.ic_weather_cloudy;
                    } else if (idx == 1) {
                        // Rain intensity comes from the block's amount, for example 5.0 selects
                        // the moderate icon and 8.0 the heavy one.
                        boolean light = block.amount <= 2.5f;
                        boolean moderate = block.amount <= 7.6f;
                        fallbackIcon = light ? R.drawable.ic_weather_rain_light
                                : moderate ? R.drawable.ic_weather_rain_moderate
                                        : R.drawable.ic_weather_rain_heavy;
                    } else if (idx == 2) {
                        fallbackIcon = R.drawable.ic_weather_snow;
                    } else if (idx == 3) {
                        fallbackIcon = R.drawable.ic_weather_sleet;
                    } else {
                        if (idx != 4)
                            throw new NoWhenBranchMatchedException();
                        fallbackIcon = R.drawable.ic_weather_thunderstorm;
                    }
                    icon = fallbackIcon;
                } else {
                    icon = WeatherIconMapper.iconFor(mainCondition);
                }
                if (!metricSystem) rawPrecipitation = ((Number) hourly.temperatureFahrenheit.getValue()).floatValue();
                float temp = hourly.precipitationChance;
                // A known flag forces the chance onto its side of 0.5: chance 0.3 with a rain flag
                // becomes 0.5, and 0.7 with a dry flag becomes 0.5.
                float clamped = flag != null ? flag.booleanValue() ? RangesKt.coerceAtLeast(temp, 0.5f) : RangesKt.coerceAtMost(temp, 0.5f) : temp;
                WeatherSlot candidate = new WeatherSlot(icon, rawPrecipitation, clamped, flag != null ? flag.booleanValue() : isRain, block.startTime, block.endTime);
                slot = candidate;
            }
            // A slot is kept only when its isRain differs from the last kept slot; a skipped
            // slot's time range is not merged into the kept one, and blocks without an hourly
            // point or condition produce nothing.
            if (slot != null && (prevSlot == null || prevSlot.isRain != slot.isRain)) {
                result.add(slot);
                // interpolateAt depends on this early return to receive the first kept slot.
                if (truncate) return result;
                prevSlot = slot;
            }
        }
        return result;
    }

    /**
     * Builds a point for queryTime from the two bracketing hours. When one side is missing the
     * other is returned as is, and when both are missing the result is null. Numeric fields are
     * interpolated with u, and the condition is taken from whichever hour is nearer.
     */
    public final HourlyWeatherDataPoint interpolateHourly(long queryTime) {
        Pair bracket = findSurroundingHours(queryTime);
        HourlyWeatherDataPoint previous = (HourlyWeatherDataPoint) bracket.getFirst();
        HourlyWeatherDataPoint next = (HourlyWeatherDataPoint) bracket.getSecond();
        if (previous == null) return next;
        if (next == null) return previous;
        if (previous.timestamp == next.timestamp) return next;
        long prevTime = previous.timestamp;
        long nextTime = next.timestamp;
        boolean sorted = prevTime < nextTime;
        if (!sorted) throw new IllegalArgumentException((prevTime + " > " + nextTime).toString());
        boolean inRange = prevTime <= queryTime && queryTime <= nextTime;
        if (!inRange) throw new IllegalArgumentException(("now (" + queryTime + ") not in between " + prevTime + " and " + nextTime).toString());
        // u is the fraction of the gap already passed: previous at 10:00, next at 11:00 and
        // queryTime 10:15 give u = 0.25, so the condition comes from previous.
        float u = (float) (queryTime - prevTime) / (nextTime - prevTime);
        boolean nonZeroSpan = !(nextTime - prevTime == 0);
        if (!nonZeroSpan) throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0".toString());
        // Despite its name, precipitation here is interpolated from the two temperatures, and the
        // later variable temperature holds the interpolated precipitationChance; both land in the
        // matching constructor positions.
        float precipitation = HashUtils.lerp(next.temperature, previous.temperature, u, previous.temperature);
        float wind = HashUtils.lerp(next.windSpeed, previous.windSpeed, u, previous.windSpeed);
        WeatherCondition mainCondition = u < 0.5f ? previous.getCondition() : next.getCondition();
        List conditions = mainCondition != null ? Collections.singletonList(mainCondition) : EmptyLists.EMPTY;
        float temperature = HashUtils.lerp(next.precipitationChance, previous.precipitationChance, u, previous.precipitationChance);
        return new HourlyWeatherDataPoint(queryTime / 1000, precipitation, wind, temperature, conditions);
    }
}
