package shop;

public class TierCalculator {

	// Returns a tier from 1 to 4 depending on how the score compares to thresholds derived from the weighted counts.
	public static int calculateTier(int score, ShopData data) {
		// tier2Score is the lowest score for tier 2. For example, a fastTotal of two gives
		// tier2Score 1000, tier3Score 1600 and tier4Score 2300. Scores of 1000–1599 give tier 2,
		// 1600–2299 tier 3, 2300 and above tier 4, and anything lower, including negative scores,
		// tier 1.
		int tier2Score = data.normalTotal * 120 + data.slowTotal * 300 + data.fastTotal * 500 + data.strongTotal * 650
				+ data.smallTotal * 400 + data.twoShotsTotal * 550 + data.veryStrongTotal * 750;
		int tier3Score = (int) (tier2Score * 1.2f + 400);
		int tier4Score = (int) (tier2Score * 1.3f + 1000);
		int tier;
		if (score >= tier2Score && score < tier3Score)
			tier = 2;
		else if (score >= tier3Score && score < tier4Score)
			tier = 3;
		else if (score >= tier4Score)
			tier = 4;
		else
			tier = 1;
		return tier;
	}
}
