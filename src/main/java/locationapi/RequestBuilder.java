package locationapi;

import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

/**
 * Copies a location request with some settings changed: the fields start from the request and
 * build() makes the new request. granularity, maxUpdateAgeMillis and waitForAccurateLocation go
 * through the public builder; workSource, throttleBehavior, tag and bypass through the builder's
 * unnamed getters and setters (zza/zzc throttle, zzb/zzd work source, zzd/zzb tag, zze/zza bypass).
 */
public final class RequestBuilder {

    public final LocationRequest source;
    public WorkSource workSource;
    public int granularity;
    public int throttleBehavior;
    public String tag;
    public boolean bypass;
    public boolean waitForAccurateLocation;
    public long maxUpdateAgeMillis;

    public RequestBuilder(LocationRequest request) {
        this.source = request;
        this.granularity = request.getGranularity();
        this.waitForAccurateLocation = request.isWaitForAccurateLocation();
        this.maxUpdateAgeMillis = request.getMaxUpdateAgeMillis();
        this.throttleBehavior = request.zza();
        this.workSource = request.zzb();
        this.tag = request.zzd();
        this.bypass = request.zze();
    }

    public LocationRequest build() {
        LocationRequest.Builder builder = new LocationRequest.Builder(source);
        builder.setGranularity(granularity);
        builder.setWaitForAccurateLocation(waitForAccurateLocation);
        builder.setMaxUpdateAgeMillis(maxUpdateAgeMillis);
        builder.zzd(workSource);
        builder.zzc(throttleBehavior);
        builder.zza(bypass);
        builder.zzb(tag);
        return builder.build();
    }
}
