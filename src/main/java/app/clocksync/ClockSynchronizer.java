/*
 * Measures one-way latency between host and peer and aligns the peer's tick counter with the
 * host's. On the host, each frame sends one numbered request until 15 are out, and answers
 * arriving through receiveResponse time-stamp the matching ClockSample. Once 1200 ms have passed
 * after the last request, calculate sorts the samples, skips unanswered ones, averages the
 * latencies near the median and sends that latency with the host's current tick. The peer's
 * adjustLatency then sets its own tick to the host tick plus the latency converted to ticks.
 */
package app.clocksync;

import java.util.Arrays;

import org.andengine.b.b.c_2;
import org.andengine.f.f.a_2;

import app.signin.MultiplayerController;

public class ClockSynchronizer implements c_2 {
	private static final int TOTAL_SAMPLES = 15;
	private int sampleCount;
	private ClockSample[] samples;
	private long latency;
	private long startTime;
	/**
	 * True from a() until sendLatency, so calculate runs at most once per round.
	 */
	private boolean waiting;
	
	/**
	 * Averages samples from range[0] to range[1], both ends inclusive.
	 */
	private double averageRange(int[] range) {
		
		double sum = 0;		
		int count = 0;
		
		for (int i = range[0]; i <= range[1]; i++) {
			sum += samples[i].getLatency();
			count++;		
		}
		
		return sum / count;
	}
	
	/**
	 * From startIndex, takes the first sample with latency at least min as the low end, then the
	 * sample before the first one above max as the high end, or the last sample if none exceeds
	 * max. With sorted latencies 30, 40, 45, 90 and bounds 35 to 60, it returns indexes 1 and 2.
	 */
	private int[] findRange(double min, double max, int startIndex) {
		int minIndex = 0;
		int maxIndex = 0;
		
		int i = 0;
		
		for (i = startIndex; i < samples.length; i++) {
			if (samples[i].getLatency() >= min) {
				minIndex = i;
				break;
			}
		}
		
		i = minIndex;
		
		for (; i < samples.length; i++) {
			if (samples[i].getLatency() > max) {
				maxIndex = i - 1;
				break;
			} else {
				maxIndex = samples.length - 1;
			}				
		}
				
		return new int[] {minIndex, maxIndex};	
	}
	
	private void sendLatency() {
		// On the host the tick counter starts here at the latest, so the tick sent comes from a
		// running counter.
		if (!tickCounter.isEnabled()) {		
			tickCounter.enable();		
		}
		// Clearing waiting stops the per-frame check from recalculating.
		waiting = false;
		session.sendClockSyncLatency(latency, tickCounter.getTick());
	}
		
	private void sendResponse(int index) {
		session.sendClockSyncResponse(index);
	}

    /**
     * Median of the sorted samples from startIndex to the end: with 15 samples and startIndex 3
     * the count 12 is even, so indexes 8 and 9 are averaged, while startIndex 0 picks index 7.
     */
    private double medianFrom(int startIndex) {
    	double median;
    	
    	if ((samples.length - startIndex) % 2 == 0) {
    		int lowerMiddle = (samples.length - startIndex) / 2 + startIndex - 1;
    		median = (samples[lowerMiddle].getLatency() + samples[lowerMiddle + 1].getLatency()) / 2.0;	
    	} else {
    		int middle = (samples.length - startIndex) / 2 + startIndex;
    		median = samples[middle].getLatency();
    	}
    	
    	return median;
    }

	
	// Latency is the mean of the answered samples within one standard deviation of the median.
	private void calculate() {
		// Unanswered samples keep latency -1, so after sorting they all come first and startIndex
		// lands past them.
		Arrays.sort(samples, new SampleComparator());
		int startIndex;
		
		try {
			startIndex = firstResponseIndex();
		} catch (IllegalStateException ex) {
			// When no sample was answered, a fixed 1200 is sent in place of a measured value.
			latency = 1200;
			a_2.d(ex.getMessage());
			sendLatency();
			return;	
		}
		
		double median = medianFrom(startIndex);
		double error = standardDeviation(startIndex);
		// The long cast truncates the mean, so 41.8 becomes 41.
		latency = (long) averageRange(findRange(median - error, median + error, startIndex));
		sendLatency();
		
		a_2.d(Arrays.toString(samples));
		a_2.d("Min correct index: " + startIndex + " median: " + median + ", error: " + error);
		a_2.d("min latency: " + (median - error) + " max latency " + (median + error));
		a_2.d("indexes in range: " + Arrays.toString(findRange(median - error, median + error, startIndex)));
		a_2.d("Latency = " + latency);
	}
	
	private double meanFrom(int startIndex) {
		double sum = 0;
		
		for (int i = startIndex; i < samples.length; i++) {
			sum += samples[i].getLatency();
		}
		
		return sum / (samples.length - startIndex);
	}
	
	private int firstResponseIndex() {
		for (int i = 0; i < samples.length; i++) {
			if (samples[i].getLatency() != -1) {
				return i;
			}		
		}
		throw new IllegalStateException("Don't receive any response - set latency to: " + 1200);
	}
	
	/**
	 * Divides by the number of answered samples, not one less.
	 */
	private double standardDeviation(int startIndex) {
		double mean = meanFrom(startIndex);
		double sum = 0;
		
		for (int i = startIndex; i < samples.length; i++) {
			sum += (samples[i].getLatency() - mean) * (samples[i].getLatency() - mean);
		}
		
		return Math.sqrt(sum / (samples.length - startIndex));		
	}
	
	@Override
	public void a() {
		a_2.d("reset clock synchronizer");
		waiting = true;
		this.sampleCount = 0;	
		this.startTime = 0;
		samples = new ClockSample[TOTAL_SAMPLES];			
	}
	
	private TickCounter tickCounter;
	private MultiplayerController session;

	public ClockSynchronizer(MultiplayerController session, TickCounter tickCounter) {
		this.session = session;
		this.tickCounter = tickCounter;
	}
	
	@Override
	public void a(float pSecondsElapsed) {
		// Only the host sends requests and calculates; the peer only answers and adjusts.
		if (session.isHost()) {
			if (sampleCount < TOTAL_SAMPLES) {
				// One request per call, so the 15 requests go out over 15 frames.
				sendRequest();
			} else {
				if (startTime == 0) {
					// The timer starts on the first frame after the last request, giving late
					// responses 1200 ms to arrive.
					startTime = System.currentTimeMillis();
				}	
				if (System.currentTimeMillis() - startTime >= 1200 && waiting) {
					a_2.d("calculate");
					calculate();															
				}
			}
		}
	}

	public void answerRequest(int sampleIndex) {
		sendResponse(sampleIndex);
	}

	public void adjustLatency(long newLatency, int serverTicks) {
		a_2.d("old latency: " + latency + ", new latency: " + newLatency);
		a_2.d("old tick: " + tickCounter.getTick() + ", new tick: " + (serverTicks + (int)(newLatency * 45L / 1000L)));	
		latency = newLatency;
		// Integer math: a latency of 200 gives 200 * 45 / 1000 = 9, so the tick becomes
		// serverTicks + 9; setTick also enables the counter.
		int delta = (int)(latency * 45L / 1000L);
		tickCounter.setTick(serverTicks + delta);
	}

	public void sendRequest() {
		ClockSample sample = new ClockSample(this.sampleCount);
		a_2.d("send request nr " + this.sampleCount);
		session.sendClockSyncRequest(this.sampleCount);
		sample.setSendTime(System.currentTimeMillis());
		// Stored at its own index so receiveResponse can find it from the index echoed back.
		samples[this.sampleCount] = sample;
		sampleCount++;	
	}

	public void receiveResponse(int index) {
		// Ignores responses that arrive before a() has created the array, and indexes outside it.
		if (samples == null || index < 0 || index >= samples.length) {
			return;
		}
		ClockSample sample = samples[index];

		// Null when that index has not been requested yet in this round.
		if (sample != null) {
			sample.setResponseTime(System.currentTimeMillis());
			sample.computeLatency();
		}		
	}

}
