/*
 * Parcelable wrapper that folds optional overrides into a copy of a LocationRequest and keeps only
 * the result. The constructor applies each override to a RequestBuilder and stores build().
 * equals, hashCode, toString and writeToParcel all work on that single stored request.
 */
package location;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Iterator;

import client.UidPackage;
import locationapi.RequestBuilder;
import modelcheck.ViewFinder;
import parcelable.ParcelableBase;
import parcels.IndexedCreator;
import support.ParcelWriter;
import app.helpers.Preconditions;
import worksource.WorkSourceUtils;

public final class ParcelableLocationRequest extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableLocationRequest> CREATOR = new IndexedCreator(23);
    public final LocationRequest locationRequest;

    public ParcelableLocationRequest(LocationRequest locationRequest, ArrayList clients, boolean coarseGranularity, boolean throttled, String tag, boolean bypass, boolean waitForAccurateLocation, String fallbackTag, long maxUpdateAgeMillis) {
        RequestBuilder builder = new RequestBuilder(locationRequest);
        // A null clients list leaves the work source untouched; an empty list sets it to null; a
        // non-empty list builds a new WorkSource from every uid and package name.
        if (clients != null) {
            WorkSource workSource = null;
            if (!clients.isEmpty()) {
                workSource = new WorkSource();
                Iterator<UidPackage> it = ((ArrayList<UidPackage>) clients).iterator();
                while (it.hasNext()) {
                    UidPackage next = it.next();
                    WorkSourceUtils.add(workSource, next.uid, next.packageName);
                }
            }
            builder.workSource = workSource;
        }
        // The booleans only switch options on: false leaves the builder's granularity, throttle
        // behaviour, bypass and waitForAccurateLocation as they were.
        if (coarseGranularity) {
            builder.granularity = 1;
        }
        if (throttled) {
            builder.throttleBehavior = 2;
        }
        // Tags apply only below SDK 30, where tag takes precedence over fallbackTag; on SDK 30 and
        // above neither one changes the builder.
        if (tag != null) {
            if (Build.VERSION.SDK_INT < 30) {
                builder.tag = tag;
            }
        } else if (fallbackTag != null && Build.VERSION.SDK_INT < 30) {
            builder.tag = fallbackTag;
        }
        if (bypass) {
            builder.bypass = true;
        }
        if (waitForAccurateLocation) {
            builder.waitForAccurateLocation = true;
        }
        // Long.MAX_VALUE means keep the builder's value. Any other value must be -1 or
        // non-negative: 0, 5000 and -1 pass, while -2 fails checkArgument.
        if (maxUpdateAgeMillis != Long.MAX_VALUE) {
            Preconditions.checkArgument(maxUpdateAgeMillis == -1 || maxUpdateAgeMillis >= 0, "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE");
            builder.maxUpdateAgeMillis = maxUpdateAgeMillis;
        }
        this.locationRequest = builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableLocationRequest)) {
            return false;
        }
        return ViewFinder.equal(this.locationRequest, ((ParcelableLocationRequest) obj).locationRequest);
    }

    @Override
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return this.locationRequest.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A single field, id 1, holds the stored request.
        ParcelWriter.writeParcelable(parcel, 1, this.locationRequest, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
