/*
 * Read-only protobuf accessors for a message that carries a network request metric, a gauge metric
 * and client application info, plus three presence checks.
 */
package app.perf;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.ApplicationInfo;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkMetricOrBuilder extends MessageLiteOrBuilder {

    boolean hasNetworkMetric();

    NetworkRequestMetric getNetworkRequestMetric();

    GaugeMetric getGaugeMetric();

    boolean hasTraceMetadata();

    ApplicationInfo getClientInfo();

    boolean hasPerformanceData();
}
