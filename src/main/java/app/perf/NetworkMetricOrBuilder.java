package app.perf;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.i0_2;

/**
 * Read access to a metric message; each has method reports whether that field is set.
 */
public interface NetworkMetricOrBuilder extends i0_2 {

    boolean hasNetworkMetric();

    NetworkRequestMetric getNetworkRequestMetric();

    f_2 getGaugeMetric();

    boolean hasTraceMetadata();

    i_2 getClientInfo();

    boolean hasPerformanceData();
}
