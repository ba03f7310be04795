package timing;

import org.andengine.b.c.b_2;

public class FixedStepTimer extends org.andengine.b.a_2 {
	private long	stepNanos;
	private long	accumulatedNanos	= 0;

	public FixedStepTimer(b_2 options, int targetTicksPerSecond) {
		super(options);
		// This is integer division, so 60 ticks per second gives a step of 16666666 ns. A rate of
		// zero throws ArithmeticException.
		stepNanos = (1000000000l / targetTicksPerSecond);
	}

	// Runs the step updates in fixed slices; leftover time carries over to the next call.
	@Override
	public void a(long pNanoSeconds) {
		accumulatedNanos += pNanoSeconds;
		while (accumulatedNanos >= stepNanos) {
			accumulatedNanos -= stepNanos;
			float pSecondsElapsed = (0.000000001f * stepNanos);
			this.b += pSecondsElapsed;
			this.a += stepNanos;
			this.d.a(pSecondsElapsed);
			b(pSecondsElapsed);
		}
		// This call gets the full frame time once, after all the fixed steps have run.
		a((float) pNanoSeconds * 0.000000001f);
	}

}
