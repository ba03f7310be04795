package app.clocksync;

/**
 * Holds one timing probe of the clock sync: when a request was sent, when its answer came back,
 * and the one-way latency derived from them; -1 marks each value as unset.
 */
public class ClockSample {
	private int index = -1;
	private long sendTime = -1;
	private long responseTime = -1;
	private double latency = -1;
	
	public ClockSample(int index) {
		this.index = index;
	}
	
	private void checkTimes() {
		if (sendTime == -1) {
			throw new IllegalStateException("sendTime == -1");
		}
		if (responseTime == -1) {
			throw new IllegalStateException("responseTime == -1");
		}
	}
	
	/**
	 * Halves the round trip: send 1000 and response 1080 give 40.0. Throws IllegalStateException
	 * if either time is still unset.
	 */
	public void computeLatency() {
		checkTimes();
		latency = (responseTime - sendTime) / 2.0; 
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}
	
	/**
	 * Stays -1 for an unanswered sample, which the sort order and firstResponseIndex depend on.
	 */
	public double getLatency() {
		return latency;
	}

	public void setResponseTime(long responseTime) {
		this.responseTime = responseTime; 
	}
	
	@Override
	public String toString() {
		return String.valueOf(latency);
	}
}
