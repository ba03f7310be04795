package shop;

public class TierCalculator {

	// Returns a tier from 1 to 4 depending on how the score compares to thresholds derived from the weighted counts.
	public static int calculateTier(int score, ShopData data) {
		// tmp is the lowest score for tier 2. For example, two second-kind counts give tmp 1000,
		// mediumScore 1600 and showcaseScore 2300. Scores of 1000–1599 give tier 2, 1600–2299 tier
		// 3, 2300 and above tier 4, and anything lower, including negative scores, tier 1.
		int tmp = data.firstKindCount * 120 + data.thirdKindCount * 300 + data.secondKindCount * 500 + data.fourthKindCount * 650
				+ data.fifthKindCount * 400 + data.sixthKindCount * 550 + data.seventhKindCount * 750;
		int mediumScore = (int) (tmp * 1.2f + 400);
		int showcaseScore = (int) (tmp * 1.3f + 1000);
		int tier;
		if (score >= tmp && score < mediumScore)
			tier = 2;
		else if (score >= mediumScore && score < showcaseScore)
			tier = 3;
		else if (score >= showcaseScore)
			tier = 4;
		else
			tier = 1;
		return tier;
	}
}
