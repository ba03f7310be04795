package app.clocksync;

import java.util.Comparator;

/**
 * Orders clock samples by ascending latency for Arrays.sort, so unanswered samples with latency -1
 * come before answered ones.
 */
public class SampleComparator implements Comparator {

	public int compareSamples(ClockSample a, ClockSample b) {
		int result = -1;
		
		// A null b leaves result at -1, placing a before it.
		if (b != null) {
			if (a.getLatency() > b.getLatency()) {
				result = 1;
			} else if (a.getLatency() < b.getLatency()) {
				result = -1;
			} else {
				result = 0;
			}
		}

		return result;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareSamples((ClockSample) o1, (ClockSample) o2);
	}
}
