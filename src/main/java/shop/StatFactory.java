/*
 * Turns a level number into that level's enemy numbers. forLevel switches on the number and calls
 * one preset method for levels 1 to 40, or blank for anything else. Each preset assigns all
 * fifteen fields of the stats object: a count and a bosses value for each of seven enemy kinds,
 * plus aliveLimit. It then calls apply and returns that same object. Across the table, normal and
 * slow enemies give way to fast, strong, small, twoShots and finally veryStrong ones. Bosses
 * appear at ten levels (5, 8, 10, 12, 15, 18, 25, 30, 35 and 40), each with exactly one bosses
 * field set to 1, and no preset sets strongBosses above 0.
 */
package shop;

/**
 * Maps a level number to a fixed set of enemy numbers. Every preset fills and returns one shared
 * ShopData, so each call to forLevel overwrites what the previous call returned. Callers that need
 * to keep a level's values must read them before asking for another level.
 */
public class StatFactory {

	/**
	 * Created once per factory, so two StatFactory objects do not share results, while two calls
	 * on one factory do.
	 */
	private ShopData stats = new ShopData();
	
	/**
	 * Level 26. Every preset assigns all fifteen fields, not just the ones that differ, because
	 * the object is reused and any field left out would keep the previous level's value. From here
	 * on normalCount and slowCount stay 0, and fastCount falls from 5 to 0 by level 30.
	 */
	private ShopData presetTwentySix() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 5;
		stats.fastBosses = 0;
		stats.strongCount = 15;
		stats.strongBosses = 0;
		stats.smallCount = 15;
		stats.smallBosses = 0;
		stats.twoShotsCount = 3;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 0;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		// apply is called only after every field is set, so whatever it reads from the object
		// belongs to this level alone rather than a mix with the previous level's values.
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 27 is the same as level 26 except that smallCount is 10 instead of 15.
	 */
	private ShopData presetTwentySeven() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 5;
		stats.fastBosses = 0;
		stats.strongCount = 15;
		stats.strongBosses = 0;
		stats.smallCount = 10;
		stats.smallBosses = 0;
		stats.twoShotsCount = 3;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 0;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 28 has a lower fastCount and strongCount than level 27, and twoShotsCount rises to 5.
	 */
	private ShopData presetTwentyEight() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 3;
		stats.fastBosses = 0;
		stats.strongCount = 10;
		stats.strongBosses = 0;
		stats.smallCount = 15;
		stats.smallBosses = 0;
		stats.twoShotsCount = 5;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 0;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 29 is the first level with a non-zero veryStrongCount (1).
	 */
	private ShopData presetTwentyNine() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 2;
		stats.fastBosses = 0;
		stats.strongCount = 8;
		stats.strongBosses = 0;
		stats.smallCount = 12;
		stats.smallBosses = 0;
		stats.twoShotsCount = 7;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 1;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 30 drops fastCount to 0, raises twoShotsCount to 8 and sets smallBosses to 1.
	 */
	private ShopData presetThirty() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 8;
		stats.strongBosses = 0;
		stats.smallCount = 12;
		stats.smallBosses = 1;
		stats.twoShotsCount = 8;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 1;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 31: veryStrongCount 2, and twoShotsCount reaches 10.
	 */
	private ShopData presetThirtyOne() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		// strongCount goes back up to 10 here after sitting at 8 for levels 29 and 30, and
		// smallCount returns to 15.
		stats.strongCount = 10;
		stats.strongBosses = 0;
		stats.smallCount = 15;
		stats.smallBosses = 0;
		stats.twoShotsCount = 10;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 2;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Levels 32 and 33 keep lowering strongCount (7, then 5) while veryStrongCount climbs (3, then 5).
	 */
	private ShopData presetThirtyTwo() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 7;
		stats.strongBosses = 0;
		stats.smallCount = 15;
		stats.smallBosses = 0;
		stats.twoShotsCount = 10;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 3;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * The Count fields of levels 32 and 33 both add up to 35 (7+15+10+3 and 5+15+10+5), so the two
	 * strong enemies removed here become two extra veryStrong ones.
	 */
	private ShopData presetThirtyThree() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 5;
		stats.strongBosses = 0;
		stats.smallCount = 15;
		stats.smallBosses = 0;
		stats.twoShotsCount = 10;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 5;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 34: twoShotsCount 12, smallCount 13.
	 */
	private ShopData presetThirtyFour() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 5;
		stats.strongBosses = 0;
		stats.smallCount = 13;
		stats.smallBosses = 0;
		stats.twoShotsCount = 12;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 5;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 35 is the only preset that sets twoShotsBosses. Here strongCount is 2 and
	 * veryStrongCount is 8.
	 */
	private ShopData presetThirtyFive() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 2;
		stats.strongBosses = 0;
		stats.smallCount = 10;
		stats.smallBosses = 0;
		// twoShotsCount dips from 12 to 9 in the same level that adds the twoShots boss, and the
		// Count fields total 29, down from 35 at level 34.
		stats.twoShotsCount = 9;
		stats.twoShotsBosses = 1;
		stats.veryStrongCount = 8;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 36: twoShotsCount 13, veryStrongCount 10.
	 */
	private ShopData presetThirtySix() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 5;
		stats.strongBosses = 0;
		stats.smallCount = 12;
		stats.smallBosses = 0;
		stats.twoShotsCount = 13;
		stats.twoShotsBosses = 0;
		// Counts add up to 5+12+13+10 = 40, a total matched only by level 39 (13+15+12).
		stats.veryStrongCount = 10;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 37: strongCount reaches 0. Levels 37, 38 and 40 share smallCount 10, twoShotsCount 15
	 * and veryStrongCount 10.
	 */
	private ShopData presetThirtySeven() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 0;
		stats.strongBosses = 0;
		stats.smallCount = 10;
		stats.smallBosses = 0;
		stats.twoShotsCount = 15;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 10;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Field for field the same as level 37; a change meant for both levels has to be made in both
	 * methods, since forLevel calls them separately.
	 */
	private ShopData presetThirtyEight() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 0;
		stats.strongBosses = 0;
		stats.smallCount = 10;
		stats.smallBosses = 0;
		stats.twoShotsCount = 15;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 10;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 39: smallCount 13, veryStrongCount 12.
	 */
	private ShopData presetThirtyNine() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 0;
		stats.strongBosses = 0;
		stats.smallCount = 13;
		stats.smallBosses = 0;
		stats.twoShotsCount = 15;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 12;
		stats.veryStrongBosses = 0;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 40 is the only preset with veryStrongBosses set to 1. Its other values equal level 37.
	 */
	private ShopData presetForty() {
		stats.normalCount = 0;
		stats.normalBosses = 0;
		stats.slowCount = 0;
		stats.slowBosses = 0;
		stats.fastCount = 0;
		stats.fastBosses = 0;
		stats.strongCount = 0;
		stats.strongBosses = 0;
		stats.smallCount = 10;
		stats.smallBosses = 0;
		stats.twoShotsCount = 15;
		stats.twoShotsBosses = 0;
		stats.veryStrongCount = 10;
		stats.veryStrongBosses = 1;
		stats.aliveLimit = 5;
		
		stats.apply();
		return stats;
	}
		
		/**
		 * Fallback for any level outside 1..40. Every field, aliveLimit included, is 0.
		 */
		private ShopData blank() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 0;
			stats.slowBosses = 0;
			stats.fastCount = 0;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 0;
			
			// Even the fallback goes through apply and hands back the shared object, so an unknown
			// level yields the same kind of result as a real one, only with every number at 0.
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 1 sets only normalCount (10) and aliveLimit 3. Levels 1 to 8 are the only ones that
		 * give normal enemies. aliveLimit is 3 here and 4 or 5 at every other level from 1 to 40.
		 */
		private ShopData presetOne() {
			stats.normalCount = 10;
			stats.normalBosses = 0;
			stats.slowCount = 0;
			stats.slowBosses = 0;
			stats.fastCount = 0;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 3;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 2 changes two things from level 1: normalCount goes from 10 to 15 and aliveLimit
		 * from 3 to 4.
		 */
		private ShopData presetTwo() {
			stats.normalCount = 15;
			stats.normalBosses = 0;
			stats.slowCount = 0;
			stats.slowBosses = 0;
			stats.fastCount = 0;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * The first slow enemies appear here; 13 normal plus 2 slow keeps the total at 15, as at
		 * level 2.
		 */
		private ShopData presetThree() {
			stats.normalCount = 13;
			stats.normalBosses = 0;
			stats.slowCount = 2;
			stats.slowBosses = 0;
			stats.fastCount = 0;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Still 15 counted enemies (11 normal, 4 slow); from level 2 to level 4, each level swaps
		 * two normal enemies for slow ones.
		 */
		private ShopData presetFour() {
			stats.normalCount = 11;
			stats.normalBosses = 0;
			stats.slowCount = 4;
			stats.slowBosses = 0;
			stats.fastCount = 0;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 5 is the first preset with slowBosses set. Level 8 is the only other one.
		 */
		private ShopData presetFive() {
			stats.normalCount = 10;
			stats.normalBosses = 0;
			stats.slowCount = 3;
			stats.slowBosses = 1;
			stats.fastCount = 0;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * slowCount jumps from 3 to 15, raising the Count total from 13 at level 5 to 25, and
		 * aliveLimit rises to 5.
		 */
		private ShopData presetSix() {
			stats.normalCount = 10;
			stats.normalBosses = 0;
			stats.slowCount = 15;
			stats.slowBosses = 0;
			stats.fastCount = 0;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * First level with fast enemies (2); normal falls to 5, giving 5+13+2 = 20 counted
		 * enemies.
		 */
		private ShopData presetSeven() {
			stats.normalCount = 5;
			stats.normalBosses = 0;
			stats.slowCount = 13;
			stats.slowBosses = 0;
			stats.fastCount = 2;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 8 repeats level 7's counts, adds one slow boss and lowers aliveLimit from 5 to 4.
		 */
		private ShopData presetEight() {
			stats.normalCount = 5;
			stats.normalBosses = 0;
			stats.slowCount = 13;
			stats.slowBosses = 1;
			stats.fastCount = 2;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * normalCount is 0 from here on; 15 slow plus 5 fast make 20, with no bosses.
		 */
		private ShopData presetNine() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 15;
			stats.slowBosses = 0;
			stats.fastCount = 5;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 10 is the first preset with fastBosses set. Level 12 is the only other one.
		 */
		private ShopData presetTen() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 15;
			stats.slowBosses = 0;
			stats.fastCount = 6;
			stats.fastBosses = 1;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Like level 10 but with fastCount 10 instead of 6 and no fast boss, for 25 counted
		 * enemies.
		 */
		private ShopData presetEleven() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 15;
			stats.slowBosses = 0;
			stats.fastCount = 10;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Equal to level 11 except for the one fast boss.
		 */
		private ShopData presetTwelve() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 15;
			stats.slowBosses = 0;
			stats.fastCount = 10;
			stats.fastBosses = 1;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 13 is the first level where strongCount is non-zero (1).
		 */
		private ShopData presetThirteen() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 12;
			stats.slowBosses = 0;
			stats.fastCount = 15;
			stats.fastBosses = 0;
			stats.strongCount = 1;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Slow drops from 12 to 5 while fast rises from 15 to 18 and strong from 1 to 2; the Count
		 * total falls from 28 to 25 and aliveLimit goes back to 4.
		 */
		private ShopData presetFourteen() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 5;
			stats.slowBosses = 0;
			stats.fastCount = 18;
			stats.fastBosses = 0;
			stats.strongCount = 2;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 15 sets normalBosses to 1. Only levels 15 and 18 set normalBosses.
		 */
		private ShopData presetFifteen() {
			stats.normalCount = 0;
			stats.normalBosses = 1;
			stats.slowCount = 12;
			stats.slowBosses = 0;
			stats.fastCount = 12;
			stats.fastBosses = 0;
			stats.strongCount = 0;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * fastCount 20 is the highest of any level; with 11 slow and 4 strong the Count total is
		 * 35.
		 */
		private ShopData presetSixteen() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 11;
			stats.slowBosses = 0;
			stats.fastCount = 20;
			stats.fastBosses = 0;
			stats.strongCount = 4;
			stats.strongBosses = 0;
			stats.smallCount = 0;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			// aliveLimit stays 5 from this level through 40; before this it moves between 4 and 5,
			// e.g. 5 at level 13 and 4 at levels 14 and 15.
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 17 is the first level where smallCount is non-zero (2).
		 */
		private ShopData presetSeventeen() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 10;
			stats.slowBosses = 0;
			stats.fastCount = 15;
			stats.fastBosses = 0;
			stats.strongCount = 8;
			stats.strongBosses = 0;
			stats.smallCount = 2;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Sets normalBosses to 1 with normalCount 0, as level 15 does; the Count fields total
		 * 5+17+7+3 = 32.
		 */
		private ShopData presetEighteen() {
			stats.normalCount = 0;
			stats.normalBosses = 1;
			stats.slowCount = 5;
			stats.slowBosses = 0;
			stats.fastCount = 17;
			stats.fastBosses = 0;
			stats.strongCount = 7;
			stats.strongBosses = 0;
			stats.smallCount = 3;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * 5 slow, 19 fast, 10 strong and 3 small make 37 counted enemies, the most of any level up
		 * to this one.
		 */
		private ShopData presetNineteen() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 5;
			stats.slowBosses = 0;
			stats.fastCount = 19;
			stats.fastBosses = 0;
			stats.strongCount = 10;
			stats.strongBosses = 0;
			stats.smallCount = 3;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Same as level 19 except fastCount 15 instead of 19.
		 */
		private ShopData presetTwenty() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 5;
			stats.slowBosses = 0;
			stats.fastCount = 15;
			stats.fastBosses = 0;
			stats.strongCount = 10;
			stats.strongBosses = 0;
			stats.smallCount = 3;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 21 has slowCount 0. slowCount returns to 5 at levels 22 and 23, then stays 0 from
		 * level 24 onward.
		 */
		private ShopData presetTwentyOne() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 0;
			stats.slowBosses = 0;
			stats.fastCount = 15;
			stats.fastBosses = 0;
			stats.strongCount = 10;
			stats.strongBosses = 0;
			stats.smallCount = 5;
			stats.smallBosses = 0;
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * twoShots enemies start here with a count of 1, slow comes back at 5 after level 21 had
		 * none, and fast drops from 15 to 10.
		 */
		private ShopData presetTwentyTwo() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 5;
			stats.slowBosses = 0;
			stats.fastCount = 10;
			stats.fastBosses = 0;
			stats.strongCount = 12;
			stats.strongBosses = 0;
			stats.smallCount = 5;
			stats.smallBosses = 0;
			stats.twoShotsCount = 1;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 23 differs from level 22 only in smallCount (7 instead of 5).
		 */
		private ShopData presetTwentyThree() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 5;
			stats.slowBosses = 0;
			stats.fastCount = 10;
			stats.fastBosses = 0;
			stats.strongCount = 12;
			stats.strongBosses = 0;
			stats.smallCount = 7;
			stats.smallBosses = 0;
			stats.twoShotsCount = 1;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Strong rises to 15 and twoShotsCount to 2, for 10+15+7+2 = 34 counted enemies.
		 */
		private ShopData presetTwentyFour() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 0;
			stats.slowBosses = 0;
			stats.fastCount = 10;
			stats.fastBosses = 0;
			stats.strongCount = 15;
			stats.strongBosses = 0;
			stats.smallCount = 7;
			stats.smallBosses = 0;
			stats.twoShotsCount = 2;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 25 sets smallBosses to 1. Level 30 is the only other level that does.
		 */
		private ShopData presetTwentyFive() {
			stats.normalCount = 0;
			stats.normalBosses = 0;
			stats.slowCount = 0;
			stats.slowBosses = 0;
			stats.fastCount = 5;
			stats.fastBosses = 0;
			stats.strongCount = 15;
			stats.strongBosses = 0;
			stats.smallCount = 10;
			stats.smallBosses = 1;
			// twoShotsCount drops back to 0 here after 2 at level 24, then returns as 3 at level
			// 26.
			stats.twoShotsCount = 0;
			stats.twoShotsBosses = 0;
			stats.veryStrongCount = 0;
			stats.veryStrongBosses = 0;
			stats.aliveLimit = 5;
			
			stats.apply();
			return stats;
		}
	
	/**
	 * Because every preset returns the same object, a = forLevel(1) followed by b = forLevel(2)
	 * leaves a and b identical, with a.normalCount reading 15, not 10. Copy the numbers out before
	 * the next call if they must outlive it.
	 */
	public ShopData forLevel(int lvl) {
		ShopData data;
		
		// Each case must keep its break: without one, control would fall into the next preset,
		// which overwrites every field, and the caller would get the following level's numbers.
		switch (lvl) {
		case 1:
			data = presetOne();
			break;
		case 2:
			data = presetTwo();
			break;
		case 3:
			data = presetThree();
			break;
		case 4:
			data = presetFour();
			break;
		case 5:
			data = presetFive();
			break;
		case 6:
			data = presetSix();
			break;	
		case 7:
			data = presetSeven();
			break;
		case 8:
			data = presetEight();
			break;
		case 9:
			data = presetNine();
			break;
		case 10:
			data = presetTen();
			break;
		case 11:
			data = presetEleven();
			break;
		case 12:
			data = presetTwelve();
			break;
		case 13:
			data = presetThirteen();
			break;
		case 14:
			data = presetFourteen();
			break;
		case 15:
			data = presetFifteen();
			break;
		case 16:
			data = presetSixteen();
			break;
		case 17:
			data = presetSeventeen();
			break;
		case 18:
			data = presetEighteen();
			break;
		case 19:
			data = presetNineteen();
			break;
		case 20:
			data = presetTwenty();
			break;
		case 21:
			data = presetTwentyOne();
			break;
		case 22:
			data = presetTwentyTwo();
			break;
		case 23:
			data = presetTwentyThree();
			break;
		case 24:
			data = presetTwentyFour();
			break;
		case 25:
			data = presetTwentyFive();
			break;
		case 26:
			data = presetTwentySix();
			break;
		case 27:
			data = presetTwentySeven();
			break;
		case 28:
			data = presetTwentyEight();
			break;
		case 29:
			data = presetTwentyNine();
			break;
		case 30:
			data = presetThirty();
			break;
		case 31:
			data = presetThirtyOne();
			break;
		case 32:
			data = presetThirtyTwo();
			break;
		case 33:
			data = presetThirtyThree();
			break;
		case 34:
			data = presetThirtyFour();
			break;
		case 35:
			data = presetThirtyFive();
			break;
		case 36:
			data = presetThirtySix();
			break;
		case 37:
			data = presetThirtySeven();
			break;
		case 38:
			data = presetThirtyEight();
			break;
		case 39:
			data = presetThirtyNine();
			break;
		case 40:
			data = presetForty();
			break;
		// Reached by 0, negative numbers and anything above 40, e.g. forLevel(41); the caller then
		// gets aliveLimit 0 and every count and bosses value at 0.
		default:
			data = blank();
			break;
		}
		
		return data;
	}
	
}
