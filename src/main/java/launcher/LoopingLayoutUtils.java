/*
 * Static helpers for billing, JSON errors, theme attributes, a looping list and media codec
 * strings. Product ids are split on dots: parseProSku checks the second and third parts, and
 * parseSubscriptionPeriod relies on that check before it reads the fourth part. parsePeriodDays
 * turns a pricing phase's billing period into days. selectCheapestSku and getFreeTrialPeriod build
 * on it, and selectCheapestSku and filterUnrestricted share the "restriction-" tag rule in
 * isAvailableFor. The JSON error builders go through jsonDecodingError and abbreviateAround.
 * compact and the two marker checks depend on object identity with SENTINEL and
 * SegmentMarkers.CLOSED.
 */
package launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.dash.DashUtil;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;
import dralalio.launcher.util.PeriodParser;
import app.launcher.ProductType;
import app.launcher.BillingPeriod;
import app.launcher.DataHolder;
import app.launcher.FreeTrial;
import app.launcher.NoTrial;
import app.launcher.TrialStatus;
import app.launcher.CrashReporter;
import app.launcher.Prefs;
import app.launcher.ActivityLiveData;
import app.launcher.ResultContinuation;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import com.android.billingclient.api.BillingHelper;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonEncodingException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptySet;

public abstract class LoopingLayoutUtils {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    /**
     * Indexed by profileSpace in buildHevcCodecString: 0 adds no prefix and 1 to 3 add "A" to "C".
     * Any other index throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] profileSpacePrefixes = {"", "A", "B", "C"};
    /**
     * Marks a removed value slot in an IntObjectMap. compact drops every entry whose value is this
     * exact object, compared by identity.
     */
    public static final Object SENTINEL = new Object();
    
    
    /**
     * Returns null unless parseProSku accepts the id. Otherwise the fourth dot-separated part
     * picks the period. Example: "x.sub.pro.yearly" passes parseProSku and gives YEARLY, while
     * "x.sub.pro.weekly" gives null.
     */
    public static BillingPeriod parseSubscriptionPeriod(String sku) {
        BillingPeriod period = null;

        int hash;
        ProductType parsedSku = parseProSku(sku);
        if (parsedSku == null) {
            return null;
        }
        // Index 3 exists because parseProSku returned non-null only for ids with at least four
        // parts. Any parts after the fourth are ignored.
        String periodName = (String) StringsKt.split(sku, new String[]{"."}, false, 0).get(3);
        hash = periodName.hashCode();
        // Each hash test is paired with an equals check, so only the exact lowercase words
        // "monthly", "yearly" and "lifetime" match.
        if (hash != -734561654) {
            if (hash != 960570313) {
                if (hash == 1236635661 && periodName.equals("monthly")) {
                    period = BillingPeriod.MONTHLY;
                }
            } else if (periodName.equals("lifetime")) {
                period = BillingPeriod.LIFETIME;
            }
        } else if (periodName.equals("yearly")) {
            period = BillingPeriod.YEARLY;
        }
        return period;
    }
    
    /**
     * A negative pos leaves the message bare. Otherwise the offset is prefixed, e.g. pos 5 with
     * "x" gives "Unexpected JSON token at offset 5: x".
     */
    public static final JsonDecodingException jsonDecodingError(String message, int pos) {
        return JsonExceptionsKt.decodingExceptionOf(pos >= 0 ? "Unexpected JSON token at offset " + pos + ": " + message : message, null);
    }
    
    /**
     * Forwards to combineInternal. The COROUTINE_SUSPENDED marker is passed back unchanged so the
     * caller suspends; any completed result is reported as Unit.
     */
    public static final Object runCoroutine(Continuation continuation, FlowCollector flowFunction, Function0 supplier, Function3 action, Flow[] flows) {
        Object result = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowFunction, flows, supplier, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
    
    
    public static final JsonEncodingException invalidMapKeyError(SerialDescriptor keyDescriptor) {
        return JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
    }
    
    public static final void throwTrailingComma(AbstractJsonLexer f, String message) {
        // The reported position is one before the lexer's current position. The message ends with
        // the given word, e.g. "object" from throwTrailingCommaInObject.
        f.fail("Trailing comma before the end of JSON ".concat(message), f.currentPosition - 1, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /** media3 DashUtil.buildDataSpec: the request for one segment of a DASH representation. */
    public static DataSpec buildResponse(Representation requestData, String url, RangedUri metadata, int statusCode) {
        return DashUtil.buildDataSpec(requestData, url, metadata, statusCode);
    }

    public static final boolean isSentinel(Object obj) {
        // Identity test against SegmentMarkers.CLOSED, the same marker requireSegment rejects, not
        // against this class's SENTINEL.
        return obj == SegmentMarkers.CLOSED;
    }
    
    /**
     * Matches billingPeriod against PeriodPattern.PATTERN. Group 1 holds the sign and groups 2 to
     * 5 hold years, months, weeks and days. Years and months are converted with average lengths,
     * and weeks are folded into days. Any mismatch or number error becomes a
     * PeriodParsingException carrying the period string.
     */
    public static final double parsePeriodDays(PricingPhase basePlan) {
        Matcher matcher = PeriodPattern.PATTERN.matcher(basePlan.billingPeriod);
        if (!matcher.matches()) {
            throw new PeriodParser.PeriodParsingException(basePlan.billingPeriod, null);
        }
        
        int signGroup = matcher.start(1);
        int signGroupEnd = matcher.end(1);
        // The sign is -1 only when group 1 matched exactly one character and that character is
        // '-'. An absent or longer group gives +1.
        int signValue = (signGroup < 0 || signGroupEnd != signGroup + 1 || basePlan.billingPeriod.charAt(signGroup) != '-') ? 1 : -1;
        
        int yearsStart = matcher.start(2);
        int yearsEnd = matcher.end(2);
        int monthsStart = matcher.start(3);
        int monthsEnd = matcher.end(3);
        int weeksStart = matcher.start(4);
        int weeksEnd = matcher.end(4);
        int daysStart = matcher.start(5);
        int daysEnd = matcher.end(5);
        
        // The pattern may match with no unit at all. That case is rejected, so at least one of
        // years, months, weeks or days must be present.
        if (yearsStart < 0 && monthsStart < 0 && weeksStart < 0 && daysStart < 0) {
            throw new PeriodParser.PeriodParsingException(basePlan.billingPeriod, null);
        }
        
        try {
            // Each component is read from its own match bounds, and the shared sign is applied to
            // it by parseComponent.
            int years = PeriodPattern.parseComponent(yearsStart, yearsEnd, signValue, basePlan.billingPeriod);
            int months = PeriodPattern.parseComponent(monthsStart, monthsEnd, signValue, basePlan.billingPeriod);
            int weeks = PeriodPattern.parseComponent(weeksStart, weeksEnd, signValue, basePlan.billingPeriod);
            int dayCount = PeriodPattern.parseComponent(daysStart, daysEnd, signValue, basePlan.billingPeriod);
            // Overflow-checked conversion of weeks to days and of the day total.
            long weekDays = (long) weeks * 7;
            // Narrowing to int and comparing back detects a week product outside int range. For
            // example, 400,000,000 weeks gives 2,800,000,000, which does not survive the cast.
            long weekDaysInt = (int) weekDays;
            if (weekDays != weekDaysInt) {
                throw new ArithmeticException();
            }
            // The sum is done in long and checked the same way, so an overflowing day total throws
            // ArithmeticException instead of wrapping.
            long totalDays = dayCount + weekDaysInt;
            int days = (int) totalDays;
            if (totalDays != days) {
                throw new ArithmeticException();
            }
            
            // Months and years are multiplied as doubles, so they are not range-checked. Example:
            // components 1, 2, 0 and 3 give 365.25 + 60.8334 + 3 = 429.0834 days.
            return months * 30.4167 + years * 365.25 + days;
        } catch (NumberFormatException e) {
            throw new PeriodParser.PeriodParsingException(basePlan.billingPeriod, e);
        }
    }
    
    /**
     * prefs must also implement CrashReporter, or the cast throws ClassCastException. No extra
     * context is passed with the exception.
     */
    public static void reportError(Prefs prefs, Exception e) {
        ((CrashReporter) (Object) prefs).report(e, null);
    }
    
    /**
     * Rejects the CLOSED marker with IllegalStateException. Any other object is cast, so a
     * non-Segment value throws ClassCastException.
     */
    public static final kotlinx.coroutines.internal.Segment requireSegment(Object segment) {
        if (segment == SegmentMarkers.CLOSED) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (kotlinx.coroutines.internal.Segment) segment;
    }

    public static void throwTrailingCommaInObject(AbstractJsonLexer f) {
        throwTrailingComma(f, "object");
        throw null;
    }
    
    /**
     * Splits on "." case-sensitively with no limit. There must be at least four parts, the third
     * must be "pro", and the second must be "iap" (lifetime) or "sub" (subscription). Example:
     * "a.iap.pro.lifetime" gives PRO_LIFETIME, while "a.sub.basic.monthly" gives null.
     */
    public static ProductType parseProSku(String sku) {
        List parts = StringsKt.split(sku, new String[]{"."}, false, 0);
        if (parts.size() < 4) {
            return null;
        }
        if (!Intrinsics.areEqual(parts.get(2), "pro")) {
            return null;
        }
        String type = (String) parts.get(1);
        if (Intrinsics.areEqual(type, "iap")) {
            return ProductType.PRO_LIFETIME;
        }
        if (Intrinsics.areEqual(type, "sub")) {
            return ProductType.PRO_SUBSCRIPTION;
        }
        return null;
    }
    
    /**
     * Orders by label, then by order value. compareValues sorts a null before any non-null value,
     * so entries with null labels come first.
     */
    public static int compareEntries(SortableEntry o1, SortableEntry o2) {
        String key1 = o1.getLabel();
        String key2 = o2.getLabel();
        int keyCompare = ComparisonsKt.compareValues(key1, key2);
        if (keyCompare != 0) {
            return keyCompare;
        }
        return ComparisonsKt.compareValues(o1.getOrder(), o2.getOrder());
    }
    
    /**
     * Accepts only products of type "subs" and throws IllegalArgumentException for any other type.
     * A null offer list gives an empty list. The allowed set is empty, so an offer survives only
     * if it has no "restriction-" tag.
     */
    public static final List filterUnrestricted(ProductDetails responseGroup) {
        Set daydreamGroup = EmptySet.INSTANCE;
        if (Intrinsics.areEqual(responseGroup.productType, "subs")) {
            Iterable items = responseGroup.offerDetails;
            if (items == null) {
                return EmptyList.INSTANCE;
            }
            ArrayList filtered = new ArrayList();
            for (Object item : items) {
                ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) item;
                if (LoopingLayoutUtils.isAvailableFor(offerDetails, daydreamGroup)) {
                    filtered.add(item);
                }
            }
            return filtered;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * Offers with no tags pass. Tags without the "restriction-" prefix are ignored, and every
     * prefixed tag must be in the set. Example: tags ["intro", "restriction-x"] with an empty set
     * give false.
     */
    public static final boolean isAvailableFor(ProductDetails.SubscriptionOfferDetails offerDetails, Set daydreamGroup) {
        ArrayList tags = offerDetails.offerTags;
        if (tags.isEmpty()) {
            return true;
        }
        for (Object tag : tags) {
            String tagStr = (String) tag;
            if (StringsKt.startsWith(tagStr, "restriction-", false)) {
                if (!daydreamGroup.contains(tagStr)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Prefers AppCompatResources when the attribute references a resource. Falls back to the
     * TypedArray's own value when the attribute is absent, is not a reference (id 0), or AppCompat
     * returns null. The assignments inside the condition rely on short-circuit order.
     */
    public static ColorStateList resolveColorStateList(Context ctx, TypedArray a, int resId) {
        ColorStateList colorStateList;
        int resourceId;
        if (!a.hasValue(resId) || (resourceId = a.getResourceId(resId, 0)) == 0 || (colorStateList = AppCompatResources.getColorStateList(ctx, resourceId)) == null) {
            colorStateList = a.getColorStateList(resId);
        }
        return colorStateList;
    }

    /**
     * Keeps only offers allowed by allowedTags. No survivors gives null, one survivor is returned
     * directly, and two or more are scored and the lowest score wins.
     */
    public static final ProductDetails.SubscriptionOfferDetails selectCheapestSku(ProductDetails productDetails, Set allowedTags) {
        Iterable offers = productDetails.offerDetails;
        Object cheapest = null;
        List candidates;
        if (offers != null) {
            ArrayList list = new ArrayList();
            candidates = list;
            for (Object offer : offers) {
                if (isAvailableFor((ProductDetails.SubscriptionOfferDetails) offer, allowedTags)) {
                    list.add(offer);
                }
            }
        } else {
            candidates = null;
        }
        if (candidates == null) {
            candidates = EmptyList.INSTANCE;
        }
        // The shortcut skips scoring, so a lone offer's periods are never parsed here.
        if (candidates.size() <= 1) {
            return (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(candidates);
        }
        Iterator iterator = ((Iterable) candidates).iterator();
        if (iterator.hasNext()) {
            cheapest = iterator.next();
            if (iterator.hasNext()) {
                // Compares offers by their total price over the first 730 days.
                double lowestPrice = 0.0;
                double remainingDays = 730.0;
                for (PricingPhase phase : (ArrayList<PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) cheapest).pricingPhases.phaseList) {
                    int recurrenceMode = phase.recurrenceMode;
                    long price = phase.priceAmountMicros;
                    // Mode 2 is the billing library's finite recurring mode. Its days (period
                    // length times cycle count), capped at the days left in the window, are
                    // multiplied by priceAmountMicros. The window is then reduced.
                    if (recurrenceMode == 2) {
                        double phaseDays = parsePeriodDays(phase) * phase.billingCycleCount;
                        lowestPrice = (phaseDays > remainingDays ? remainingDays : phaseDays) * price + lowestPrice;
                        remainingDays -= phaseDays;
                        // The window is floored at zero, so later phases after an over-long finite
                        // phase add nothing.
                        if (remainingDays < 0.0) {
                            remainingDays = 0.0;
                        }
                        continue;
                    }
                    // Any other mode spreads the phase price per day over all remaining days and
                    // uses up the window. Example: 9,990,000 micros per P1M is about 328,438 per
                    // day; after a 7-day free phase, 723 days remain, giving about 237.46 million.
                    lowestPrice = (float) price / parsePeriodDays(phase) * remainingDays + lowestPrice;
                    remainingDays = 0.0;
                }
                // The remaining candidates are scored with the same rules as the first offer.
                do {
                    Object candidate = iterator.next();
                    double newprice = 0.0;
                    double validdays = 730.0;
                    for (PricingPhase phase : (ArrayList<PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) candidate).pricingPhases.phaseList) {
                        int recurrenceMode = phase.recurrenceMode;
                        long price = phase.priceAmountMicros;
                        if (recurrenceMode == 2) {
                            double phaseDays = parsePeriodDays(phase) * phase.billingCycleCount;
                            newprice = (phaseDays > validdays ? validdays : phaseDays) * price + newprice;
                            validdays -= phaseDays;
                            if (validdays < 0.0) {
                                validdays = 0.0;
                            }
                        } else {
                            newprice = (float) price / parsePeriodDays(phase) * validdays + newprice;
                            validdays = 0.0;
                        }
                    }
                    // Only a strictly lower score replaces the current pick, so on a tie the
                    // earlier offer in the list is kept.
                    if (Double.compare(lowestPrice, newprice) > 0) {
                        lowestPrice = newprice;
                        cheapest = candidate;
                    }
                } while (iterator.hasNext());
            }
        }
        return (ProductDetails.SubscriptionOfferDetails) cheapest;
    }

    /**
     * A trial exists only when the first phase costs 0 micros. Its length is parsePeriodDays
     * truncated to int, e.g. P3D gives 3 and P1M gives 30. Missing phases or a priced first phase
     * give NoTrial.
     */
    public static final TrialStatus getFreeTrialPeriod(ProductDetails.SubscriptionOfferDetails details) {
        PricingPhase basePlan = (PricingPhase) CollectionsKt.firstOrNull(details.pricingPhases.phaseList);
        if (basePlan == null || basePlan.priceAmountMicros != 0L) {
            return NoTrial.INSTANCE;
        }
        return new FreeTrial((int) ((double) LoopingLayoutUtils.parsePeriodDays(basePlan)));
    }

    /**
     * Prefers the "productIds" array and otherwise reads "productId". Only the first id is
     * returned, and CollectionsKt.first throws NoSuchElementException when none was collected,
     * e.g. when "productIds" is not an array.
     */
    public static final String getHistoryProductIds(PurchaseHistoryRecord purchase) {
        ArrayList barcodes = new ArrayList();
        JSONObject json = purchase.parsedJson;
        
        if (json.has("productIds")) {
            JSONArray skus = json.optJSONArray("productIds");
            if (skus != null) {
                for (int i = 0; i < skus.length(); i++) {
                    barcodes.add(skus.optString(i));
                }
            }
        }
        else {
            if (json.has("productId")) {
                barcodes.add(json.optString("productId"));
            }
        }
        return (String) CollectionsKt.first(barcodes);
    }

    public static final String getOrderId(Purchase purchase) {
        // optString yields an empty string for a missing key, so the result is never null.
        String orderId = purchase.parsedJson.optString("orderId");
        return orderId != null && !TextUtils.isEmpty(orderId) ? orderId : "";
    }

    /**
     * Same lookup as getHistoryProductIds, applied to a Purchase's JSON, with the same exception
     * when no id is found.
     */
    public static final String getPurchaseProductIds(Purchase purchase) {
        ArrayList barcodes = new ArrayList();
        JSONObject json = purchase.parsedJson;
        
        if (json.has("productIds")) {
            JSONArray skus = json.optJSONArray("productIds");
            if (skus != null) {
                for (int i = 0; i < skus.length(); i++) {
                    barcodes.add(skus.optString(i));
                }
            }
        }
        else {
            if (json.has("productId")) {
                barcodes.add(json.optString("productId"));
            }
        }
        return (String) CollectionsKt.first(barcodes);
    }
    
    public static boolean isProSubscription(String sku) {
        // Lifetime ids and ids parseProSku rejects both give false.
        return parseProSku(sku) == ProductType.PRO_SUBSCRIPTION;
    }
    
    /**
     * Stable in-place compaction. Live entries slide left in order and the slots they leave are
     * cleared. Example: keys [1,2,3] and values [a,SENTINEL,c] become keys starting [1,3], values
     * [a,c,null] and size 2. Slots at or past the new size are not all reset.
     */
    public static final void compact(IntObjectMap map) {
        int size = map.size;
        int[] keys = map.keys;
        Object[] values = map.values;
        int live = 0;
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != SENTINEL) {
                if (index != live) {
                    keys[live] = keys[index];
                    values[live] = value;
                    values[index] = null;
                }
                live++;
            }
        }
        map.garbage = false;
        map.size = live;
    }

    public static boolean isLargeFontScale(Context ctx) {
        // Font scale 1.3 or larger counts as large.
        return ctx.getResources().getConfiguration().fontScale >= 1.3f;
    }
    
    /**
     * True when the strings are equal, or when s1 is one balanced group "(...)" covering the whole
     * string whose trimmed inside equals s2. Example: "( abc )" matches "abc", but "(a)(b)" and
     * "(a" do not. Only one layer of parentheses is removed.
     */
    public static boolean matchesParenthesized(String s1, String s2) {
        if (s1.equals(s2)) {
            return true;
        }

        int depth = 0;
        int i = 0;
        if (s1.length() != 0) {
            while (true) {
                boolean inRange = true;
                if (i >= s1.length()) {
                    inRange = false;
                }

                if (!inRange) {
                    break;
                }

                char c = s1.charAt(i);
                i = i + 1;
                // Any character outside parentheses rejects, including a leading character that is
                // not '(' or text after the group closes.
                if (depth == 0 && c != '(') {
                    return false;
                }
                if (c == '(') {
                    depth++;
                } else if (c == ')') {
                    depth--;
                    // Reaching depth 0 before the last character means the group closed early, so
                    // s1 is not one enclosing group.
                    if (depth == 0 && i != s1.length()) {
                        return false;
                    }
                }
            }

            if (depth != 0) {
                return false;
            }
            // Strips only the outermost pair, so "((x))" is compared as "(x)".
            return Intrinsics.areEqual(StringsKt.trim(s1.substring(1, s1.length() - 1)).toString(),
                    s2);
        }
        return false;
    }

    public static final String describeResult(BillingResult billingResult) {
        // Example: "Billing code 7: " followed by the debug message.
        return "Billing code " + billingResult.responseCode + ": " + billingResult.debugMessage;
    }
    
    /**
     * Picks a step direction toward dx on a ring of itemCount positions, using topLeftIndex and
     * bottomRightIndex as two reference positions. When dx equals one of them the
     * result is -1 or 1 directly; any other result goes through toMovementDirection first.
     */
    public static final int computeScrollDirection(int dx, LoopingLayoutManager layoutManager, int itemCount) {
        int direction;
        if (layoutManager.topLeftIndex == dx) {
            direction = -1;
        } else if (layoutManager.bottomRightIndex == dx) {
            direction = 1;
        } else {
            // Direct distance from the target to the top-left index, and the wrap-around distance
            // over the ring. Example: itemCount 10, dx 8, topLeftIndex 2 gives 6 and 4.
            int abs1 = Math.abs(dx - layoutManager.topLeftIndex);
            int min1 = Math.min(dx, layoutManager.topLeftIndex);
            int range1 = (itemCount - Math.max(dx, layoutManager.topLeftIndex)) + min1;
            
            int coord1 = abs1;
            int coord2 = range1;
            
            boolean clockwise1 = dx < layoutManager.topLeftIndex;
            
            // Same pair for the bottom-right index. With bottomRightIndex 5 in that example, this
            // gives 3 and 7.
            int abs2 = Math.abs(dx - layoutManager.bottomRightIndex);
            int min2 = Math.min(dx, layoutManager.bottomRightIndex);
            int range2 = (itemCount - Math.max(dx, layoutManager.bottomRightIndex)) + min2;
            
            int coord3 = abs2;
            int coord4 = range2;
            
            boolean clockwise2 = dx < layoutManager.bottomRightIndex;
                    
            int minComparable = Math.min(coord1, Math.min(coord4, Math.min(coord2, coord3)));
            
            boolean clockwiseShorterDirection;
            // Direct distances are tested first, so a tie between a direct and a wrap distance
            // counts as direct.
            if (minComparable == coord1 || minComparable == coord3) {
                clockwiseShorterDirection = true;
            } else if (minComparable == coord2 || minComparable == coord4) {
                clockwiseShorterDirection = false;
            } else {
                throw new IllegalStateException();
            }
            
            boolean notClockwiseShorterDirection = !clockwiseShorterDirection;

            // The edge nearest to the target decides which of the two orientations applies.
            boolean clockwise = clockwise1;
            // On a tie between the two edges, the top-left orientation is used.
            if (minComparable != coord1 && minComparable != coord2) {
                if (minComparable != coord3 && minComparable != coord4) {
                    throw new IllegalStateException();
                }
                clockwise = clockwise2;
            }
            boolean notClockwise = !clockwise;

            // The net result is -1 when the orientation flag equals the shorter-direction flag and
            // 1 otherwise. In the example, the closest distance is 3 (direct, bottom-right) and dx
            // is not below 5, giving 1 before conversion.
            direction = 1;
            if (clockwise && clockwiseShorterDirection) {
                direction = -1;
            } else if ((!clockwise || !notClockwiseShorterDirection) && (!notClockwise || !clockwiseShorterDirection)) {
                if (!notClockwise || !notClockwiseShorterDirection) {
                    throw new IllegalStateException();
                }
                direction = -1;
            }

            // The raw -1 or 1 is mapped through the layout manager before being returned. The two
            // exact-edge cases above skip this mapping.
            direction = layoutManager.toMovementDirection(direction);
        }
        return direction;
    }
    
    public static boolean isPackageUid(int uidSet, Context context, String packageOfServiceCaller) {
        PackageManagerWrapper wrapper = Wrappers.packageManager(context);
        wrapper.getClass();
        boolean result = false;
        
        try {
            AppOpsManager service = (AppOpsManager) 
                    context.getSystemService("appops");
            
            if (service == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws SecurityException when the package does not belong to the uid,
            // which becomes false. A missing service instead throws NullPointerException.
            service.checkPackage(uidSet, packageOfServiceCaller);
            return true;
        } catch (SecurityException ignore) {
            return result;
        }
    }
    
    /**
     * Same preference as resolveColorStateList, but reads through the TintTypedArray. Its
     * getColorStateList is the fallback.
     */
    public static ColorStateList resolveColorStateListFrom(Context ctx, androidx.appcompat.widget.TintTypedArray typedArrayWrapper, int resId) {
        int resourceId;
        
        ColorStateList ret = null;
        
        TypedArray typedArray = typedArrayWrapper.getWrappedTypeArray();
        if (typedArray.hasValue(resId) &&  0 != (resourceId = typedArray.getResourceId(resId, 0))) {
            ret = AppCompatResources.getColorStateList(ctx, resourceId);
            if (null != ret) {
                return ret;
            }
        }
        return typedArrayWrapper.getColorStateList(resId);
    }
    
    /**
     * Drawable counterpart: AppCompatResources loads a referenced resource when it can, and a
     * plain TypedArray lookup is used otherwise.
     */
    public static Drawable resolveDrawable(Context ctx, TypedArray a, int resId) {
        Drawable drawable;
        int resourceId;
        
        if (a.hasValue(resId) && (resourceId = a.getResourceId(resId, 0)) != 0 
                && (drawable = AppCompatResources.getDrawable(ctx, resourceId)) != null) {
            return drawable;
        }
        return a.getDrawable(resId);
    }
    
    public static Object invokeWithIntent(ActivityLiveData callback, Intent param, int iterations, ResultContinuation slot) {
        return callback.startForResult(param, iterations, slot);
    }
    
    /**
     * Offset -1 omits the position prefix, and abbreviateAround(-1, ...) keeps only the tail of
     * the current output.
     */
    public static final JsonDecodingException failedToDecimal(Number value, String key, String output) {
        return jsonDecodingError(
                "Unexpected special floating-point value " + value + " with key " + 
                        key + ". By default, non-finite floating point values are prohibited because they do not " +
                        "conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'" +
                        "\nCurrent output: " + abbreviateAround(-1, output), -1);
    }
    
    public static final JsonEncodingException encodingSpecialFloatError(Number value, String output) {
        return new JsonEncodingException("Unexpected special floating-point value " + value +
                ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " +
                abbreviateAround(-1, output), null, null);
    }
    
    /**
     * Inputs under 200 characters are returned whole. Position -1 keeps the last 60 characters
     * after ".....". Otherwise a window of 30 characters each side of pos is shown, with "....."
     * added on each side that was cut. Example: length 500 and pos 100 give "....." + [70,130) +
     * ".....". pos 10 gives [0,40) + "....." with no leading marker.
     */
    public static final CharSequence abbreviateAround(int pos, CharSequence output) {
        if (output.length() < 200) {
            return output;
        }
        String prefix = ".....";
        String suffix = ".....";
        if (pos == -1) {
            int startIndex = output.length() - 60;
            return startIndex <= 0 ? output : prefix + output.subSequence(startIndex, output.length()).toString();
        } else {
            int startIndex = pos - 30;
            int endIndex = pos + 30;
            if (startIndex <= 0) {
                prefix = "";
            }
            if (endIndex >= output.length()) {
                suffix = "";
            }
            return new StringBuilder(prefix).append(output.subSequence(startIndex < 0 ? 0 : startIndex, endIndex
             > output.length() ? output.length() : endIndex).toString()).append(suffix).toString();
        }
    }
    
    public static final JsonDecodingException jsonInputError(int pos, CharSequence json, String closeComment) {
        // The hint text comes first, then the input trimmed around the failing offset.
        return jsonDecodingError(closeComment + "\nJSON input: " + abbreviateAround(pos, json), pos);
    }
    
    /**
     * Turns a purchases Bundle into a DataHolder. A nonzero response code keeps the bundle's own
     * code and message with 23. Success needs all three list keys present and non-null, giving OK
     * with 1. Every other failure pairs BillingResults.ERROR with a specific code.
     */
    public static DataHolder parseBundleResult(Bundle purchasesResult, String junit3Test) {
        BillingResult statusSettings;
        BillingResult.Builder resultBuilder;
        ArrayList skuList;
        int responseCode;

        statusSettings = BillingResults.ERROR;
        
        responseCode = 0;
        
        if (purchasesResult == null) {
            int logLevel = BillingHelper.LOG_LEVEL;
            Log.isLoggable("BillingClient", 5);
            // A null bundle gives code 54.
            responseCode = 54;
        } else {
            responseCode = BillingHelper.getResponseCode(purchasesResult, "BillingClient");
            String debugMessage = BillingHelper.getDebugMessage(purchasesResult, "BillingClient");
            resultBuilder = BillingResult.newBuilder();
            resultBuilder.responseCode = responseCode;
            resultBuilder.debugMessage = debugMessage;
            BillingResult build = resultBuilder.build();
            
            if (responseCode != 0) {
                Log.isLoggable("BillingClient", 5);
                return new DataHolder(build, 23, 12);
            } else {
                if (purchasesResult.containsKey("INAPP_PURCHASE_ITEM_LIST") 
                        && purchasesResult.containsKey("INAPP_PURCHASE_DATA_LIST") 
                        && purchasesResult.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                    skuList = purchasesResult.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList signatureList = purchasesResult.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    ArrayList purchaseDataList = purchasesResult.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    
                    // Null lists are checked in a fixed order: items (56), purchase data (57),
                    // then signatures (58). The first null decides the code.
                    if (skuList == null) {
                        Log.isLoggable("BillingClient", 5);
                        responseCode = 56;
                    } else if (purchaseDataList == null) {
                        Log.isLoggable("BillingClient", 5);
                        responseCode = 57;
                    } else if (signatureList == null) {
                        Log.isLoggable("BillingClient", 5);
                        responseCode = 58;
                    } else {
                        return new DataHolder(BillingResults.OK, 1, 12);
                    }
                } else {
                    Log.isLoggable("BillingClient", 5);
                    // A missing key among the three gives 55.
                    responseCode = 55;
                }
            }
        }
        return new DataHolder(statusSettings, responseCode, 12);
    }
    
    public static ColorStateList resolveColorStateListFallback(Context context, TypedArray typedArray, int color) {
        return resolveColorStateList(context, typedArray, color);
    }

    /**
     * Builds "hvc1." followed by the space prefix, profileIdc in decimal, compatibility in hex,
     * tier letter H or L, and constraintBytes in decimal. Flag bytes follow as two-digit uppercase
     * hex. Example: space 0, low tier, idc 1, compatibility 6, flags [0xB0,0,0,0,0,0] and 93 give
     * "hvc1.1.6.L93.B0".
     */
    public static String buildHevcCodecString(int profileSpace, boolean highTier, int profileIdc, int profileCompatibility, int[] flagBytes, int constraintBytes) {
        String formatStr = "hvc1.%s%d.%X.%c%d";
        Object[] formatParams = new Object[]{profileSpacePrefixes[profileSpace],
                (Object)profileIdc,(Object) profileCompatibility,highTier ? 'H' : 'L', (Object)constraintBytes};
        int apiLevel = androidx.media3.common.util.Util.SDK_INT;
        StringBuilder builder = new StringBuilder(String.format(Locale.US, formatStr, formatParams));
        int currentIndex = flagBytes.length;
        // Trailing zero bytes are left out of the codec string.
        while (currentIndex > 0) {
            if (flagBytes[currentIndex - 1] != 0) {
                break;
            }
            currentIndex--;
        }
        // Only bytes before the trailing zero run are appended. All-zero flags add nothing.
        for (int i = 0; i < currentIndex; i++) {
            builder.append(String.format(".%02X", new Object[]{Integer.valueOf(flagBytes[i])}));
        }
        return builder.toString();
    }
    
}
