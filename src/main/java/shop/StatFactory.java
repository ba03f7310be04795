package shop;

/**
 * Maps a level number to a fixed set of shop values. Every preset fills and returns one shared
 * ShopData, so each call to forLevel overwrites what the previous call returned. Callers that need
 * to keep a level's values must read them before asking for another level.
 */
public class StatFactory {

	/**
	 * The only ShopData this factory ever hands out. It is created once per factory and reused by
	 * every preset.
	 */
	private ShopData stats = new ShopData();
	
	/**
	 * Level 26. Every preset assigns all fifteen fields, not just the ones that differ, because
	 * the object is reused and any field left out would keep the previous level's value. From here
	 * on coins and ammo stay 0, and lives fall from 5 to 0 by level 30.
	 */
	private ShopData presetTwentySix() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 5;
		stats.lifeBonus = 0;
		stats.attackPower = 15;
		stats.attackBonus = 0;
		stats.speed = 15;
		stats.speedBonus = 0;
		stats.armor = 3;
		stats.armorBonus = 0;
		stats.damage = 0;
		stats.rapid = 0;
		stats.duration = 5;
		
		// apply() runs only after every field is set, so it sees one level's values and never a
		// mix of two.
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 27 is the same as level 26 except that speed is 10 instead of 15.
	 */
	private ShopData presetTwentySeven() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 5;
		stats.lifeBonus = 0;
		stats.attackPower = 15;
		stats.attackBonus = 0;
		stats.speed = 10;
		stats.speedBonus = 0;
		stats.armor = 3;
		stats.armorBonus = 0;
		stats.damage = 0;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 28 has fewer lives and less attack than level 27, and armor rises to 5.
	 */
	private ShopData presetTwentyEight() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 3;
		stats.lifeBonus = 0;
		stats.attackPower = 10;
		stats.attackBonus = 0;
		stats.speed = 15;
		stats.speedBonus = 0;
		stats.armor = 5;
		stats.armorBonus = 0;
		stats.damage = 0;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 29 is the first level with a non-zero damage value (1).
	 */
	private ShopData presetTwentyNine() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 2;
		stats.lifeBonus = 0;
		stats.attackPower = 8;
		stats.attackBonus = 0;
		stats.speed = 12;
		stats.speedBonus = 0;
		stats.armor = 7;
		stats.armorBonus = 0;
		stats.damage = 1;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 30 drops lives to 0, raises armor to 8 and sets a speedBonus of 1.
	 */
	private ShopData presetThirty() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 8;
		stats.attackBonus = 0;
		stats.speed = 12;
		stats.speedBonus = 1;
		stats.armor = 8;
		stats.armorBonus = 0;
		stats.damage = 1;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 31: damage 2, and armor reaches 10.
	 */
	private ShopData presetThirtyOne() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 10;
		stats.attackBonus = 0;
		stats.speed = 15;
		stats.speedBonus = 0;
		stats.armor = 10;
		stats.armorBonus = 0;
		stats.damage = 2;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Levels 32 and 33 keep lowering attackPower (7, then 5) while damage climbs (3, then 5).
	 */
	private ShopData presetThirtyTwo() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 7;
		stats.attackBonus = 0;
		stats.speed = 15;
		stats.speedBonus = 0;
		stats.armor = 10;
		stats.armorBonus = 0;
		stats.damage = 3;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	private ShopData presetThirtyThree() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 5;
		stats.attackBonus = 0;
		stats.speed = 15;
		stats.speedBonus = 0;
		stats.armor = 10;
		stats.armorBonus = 0;
		stats.damage = 5;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 34: armor 12, speed 13.
	 */
	private ShopData presetThirtyFour() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 5;
		stats.attackBonus = 0;
		stats.speed = 13;
		stats.speedBonus = 0;
		stats.armor = 12;
		stats.armorBonus = 0;
		stats.damage = 5;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 35 is the only preset that sets armorBonus. Here attackPower is 2 and damage is 8.
	 */
	private ShopData presetThirtyFive() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 2;
		stats.attackBonus = 0;
		stats.speed = 10;
		stats.speedBonus = 0;
		stats.armor = 9;
		stats.armorBonus = 1;
		stats.damage = 8;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 36: armor 13, damage 10.
	 */
	private ShopData presetThirtySix() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 5;
		stats.attackBonus = 0;
		stats.speed = 12;
		stats.speedBonus = 0;
		stats.armor = 13;
		stats.armorBonus = 0;
		stats.damage = 10;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 37: attackPower reaches 0. Levels 37, 38 and 40 share speed 10, armor 15 and damage
	 * 10.
	 */
	private ShopData presetThirtySeven() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 0;
		stats.attackBonus = 0;
		stats.speed = 10;
		stats.speedBonus = 0;
		stats.armor = 15;
		stats.armorBonus = 0;
		stats.damage = 10;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 38 holds exactly the same values as level 37.
	 */
	private ShopData presetThirtyEight() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 0;
		stats.attackBonus = 0;
		stats.speed = 10;
		stats.speedBonus = 0;
		stats.armor = 15;
		stats.armorBonus = 0;
		stats.damage = 10;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 39: speed 13, damage 12.
	 */
	private ShopData presetThirtyNine() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 0;
		stats.attackBonus = 0;
		stats.speed = 13;
		stats.speedBonus = 0;
		stats.armor = 15;
		stats.armorBonus = 0;
		stats.damage = 12;
		stats.rapid = 0;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
	
	/**
	 * Level 40 is the only preset with rapid set to 1. Its other values equal level 37.
	 */
	private ShopData presetForty() {
		stats.coins = 0;
		stats.shield = 0;
		stats.ammo = 0;
		stats.ammoBonus = 0;
		stats.lives = 0;
		stats.lifeBonus = 0;
		stats.attackPower = 0;
		stats.attackBonus = 0;
		stats.speed = 10;
		stats.speedBonus = 0;
		stats.armor = 15;
		stats.armorBonus = 0;
		stats.damage = 10;
		stats.rapid = 1;
		stats.duration = 5;
		
		stats.apply();
		return stats;
	}
		
		/**
		 * Fallback for any level outside 1..40. Every field, duration included, is 0.
		 */
		private ShopData blank() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 0;
			stats.ammoBonus = 0;
			stats.lives = 0;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 0;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 1 sets only coins (10) and duration 3. Levels 1 to 8 are the only ones that give
		 * coins. Duration is 3 here and 4 or 5 at every other level from 1 to 40.
		 */
		private ShopData presetOne() {
			stats.coins = 10;
			stats.shield = 0;
			stats.ammo = 0;
			stats.ammoBonus = 0;
			stats.lives = 0;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 3;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetTwo() {
			stats.coins = 15;
			stats.shield = 0;
			stats.ammo = 0;
			stats.ammoBonus = 0;
			stats.lives = 0;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetThree() {
			stats.coins = 13;
			stats.shield = 0;
			stats.ammo = 2;
			stats.ammoBonus = 0;
			stats.lives = 0;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetFour() {
			stats.coins = 11;
			stats.shield = 0;
			stats.ammo = 4;
			stats.ammoBonus = 0;
			stats.lives = 0;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 5 is the first preset with ammoBonus set. Level 8 is the only other one.
		 */
		private ShopData presetFive() {
			stats.coins = 10;
			stats.shield = 0;
			stats.ammo = 3;
			stats.ammoBonus = 1;
			stats.lives = 0;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetSix() {
			stats.coins = 10;
			stats.shield = 0;
			stats.ammo = 15;
			stats.ammoBonus = 0;
			stats.lives = 0;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetSeven() {
			stats.coins = 5;
			stats.shield = 0;
			stats.ammo = 13;
			stats.ammoBonus = 0;
			stats.lives = 2;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetEight() {
			stats.coins = 5;
			stats.shield = 0;
			stats.ammo = 13;
			stats.ammoBonus = 1;
			stats.lives = 2;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetNine() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 15;
			stats.ammoBonus = 0;
			stats.lives = 5;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 10 is the first preset with lifeBonus set. Level 12 is the only other one.
		 */
		private ShopData presetTen() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 15;
			stats.ammoBonus = 0;
			stats.lives = 6;
			stats.lifeBonus = 1;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetEleven() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 15;
			stats.ammoBonus = 0;
			stats.lives = 10;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetTwelve() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 15;
			stats.ammoBonus = 0;
			stats.lives = 10;
			stats.lifeBonus = 1;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 13 is the first level where attackPower is non-zero (1).
		 */
		private ShopData presetThirteen() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 12;
			stats.ammoBonus = 0;
			stats.lives = 15;
			stats.lifeBonus = 0;
			stats.attackPower = 1;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetFourteen() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 5;
			stats.ammoBonus = 0;
			stats.lives = 18;
			stats.lifeBonus = 0;
			stats.attackPower = 2;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 15 sets shield to 1. Only levels 15 and 18 set shield.
		 */
		private ShopData presetFifteen() {
			stats.coins = 0;
			stats.shield = 1;
			stats.ammo = 12;
			stats.ammoBonus = 0;
			stats.lives = 12;
			stats.lifeBonus = 0;
			stats.attackPower = 0;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 4;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetSixteen() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 11;
			stats.ammoBonus = 0;
			stats.lives = 20;
			stats.lifeBonus = 0;
			stats.attackPower = 4;
			stats.attackBonus = 0;
			stats.speed = 0;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 17 is the first level where speed is non-zero (2).
		 */
		private ShopData presetSeventeen() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 10;
			stats.ammoBonus = 0;
			stats.lives = 15;
			stats.lifeBonus = 0;
			stats.attackPower = 8;
			stats.attackBonus = 0;
			stats.speed = 2;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetEighteen() {
			stats.coins = 0;
			stats.shield = 1;
			stats.ammo = 5;
			stats.ammoBonus = 0;
			stats.lives = 17;
			stats.lifeBonus = 0;
			stats.attackPower = 7;
			stats.attackBonus = 0;
			stats.speed = 3;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetNineteen() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 5;
			stats.ammoBonus = 0;
			stats.lives = 19;
			stats.lifeBonus = 0;
			stats.attackPower = 10;
			stats.attackBonus = 0;
			stats.speed = 3;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetTwenty() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 5;
			stats.ammoBonus = 0;
			stats.lives = 15;
			stats.lifeBonus = 0;
			stats.attackPower = 10;
			stats.attackBonus = 0;
			stats.speed = 3;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 21 has ammo 0. Ammo returns to 5 at levels 22 and 23, then stays 0 from level 24
		 * onward.
		 */
		private ShopData presetTwentyOne() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 0;
			stats.ammoBonus = 0;
			stats.lives = 15;
			stats.lifeBonus = 0;
			stats.attackPower = 10;
			stats.attackBonus = 0;
			stats.speed = 5;
			stats.speedBonus = 0;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetTwentyTwo() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 5;
			stats.ammoBonus = 0;
			stats.lives = 10;
			stats.lifeBonus = 0;
			stats.attackPower = 12;
			stats.attackBonus = 0;
			stats.speed = 5;
			stats.speedBonus = 0;
			stats.armor = 1;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 23 differs from level 22 only in speed (7 instead of 5).
		 */
		private ShopData presetTwentyThree() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 5;
			stats.ammoBonus = 0;
			stats.lives = 10;
			stats.lifeBonus = 0;
			stats.attackPower = 12;
			stats.attackBonus = 0;
			stats.speed = 7;
			stats.speedBonus = 0;
			stats.armor = 1;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		private ShopData presetTwentyFour() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 0;
			stats.ammoBonus = 0;
			stats.lives = 10;
			stats.lifeBonus = 0;
			stats.attackPower = 15;
			stats.attackBonus = 0;
			stats.speed = 7;
			stats.speedBonus = 0;
			stats.armor = 2;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
		
		/**
		 * Level 25 sets speedBonus to 1. Level 30 is the only other level that does.
		 */
		private ShopData presetTwentyFive() {
			stats.coins = 0;
			stats.shield = 0;
			stats.ammo = 0;
			stats.ammoBonus = 0;
			stats.lives = 5;
			stats.lifeBonus = 0;
			stats.attackPower = 15;
			stats.attackBonus = 0;
			stats.speed = 10;
			stats.speedBonus = 1;
			stats.armor = 0;
			stats.armorBonus = 0;
			stats.damage = 0;
			stats.rapid = 0;
			stats.duration = 5;
			
			stats.apply();
			return stats;
		}
	
	/**
	 * Returns the shared instance filled for lvl. Levels 1 to 40 each have their own preset. Zero,
	 * negative values and anything above 40 get blank(). The returned object is the same for every
	 * level, so a later call changes it.
	 */
	public ShopData forLevel(int lvl) {
		// This local shadows the field of the same name. Both end up referring to the same object.
		ShopData stats;
		
		switch (lvl) {
		case 1:
			stats = presetOne();
			break;
		case 2:
			stats = presetTwo();
			break;
		case 3:
			stats = presetThree();
			break;
		case 4:
			stats = presetFour();
			break;
		case 5:
			stats = presetFive();
			break;
		case 6:
			stats = presetSix();
			break;	
		case 7:
			stats = presetSeven();
			break;
		case 8:
			stats = presetEight();
			break;
		case 9:
			stats = presetNine();
			break;
		case 10:
			stats = presetTen();
			break;
		case 11:
			stats = presetEleven();
			break;
		case 12:
			stats = presetTwelve();
			break;
		case 13:
			stats = presetThirteen();
			break;
		case 14:
			stats = presetFourteen();
			break;
		case 15:
			stats = presetFifteen();
			break;
		case 16:
			stats = presetSixteen();
			break;
		case 17:
			stats = presetSeventeen();
			break;
		case 18:
			stats = presetEighteen();
			break;
		case 19:
			stats = presetNineteen();
			break;
		case 20:
			stats = presetTwenty();
			break;
		case 21:
			stats = presetTwentyOne();
			break;
		case 22:
			stats = presetTwentyTwo();
			break;
		case 23:
			stats = presetTwentyThree();
			break;
		case 24:
			stats = presetTwentyFour();
			break;
		case 25:
			stats = presetTwentyFive();
			break;
		case 26:
			stats = presetTwentySix();
			break;
		case 27:
			stats = presetTwentySeven();
			break;
		case 28:
			stats = presetTwentyEight();
			break;
		case 29:
			stats = presetTwentyNine();
			break;
		case 30:
			stats = presetThirty();
			break;
		case 31:
			stats = presetThirtyOne();
			break;
		case 32:
			stats = presetThirtyTwo();
			break;
		case 33:
			stats = presetThirtyThree();
			break;
		case 34:
			stats = presetThirtyFour();
			break;
		case 35:
			stats = presetThirtyFive();
			break;
		case 36:
			stats = presetThirtySix();
			break;
		case 37:
			stats = presetThirtySeven();
			break;
		case 38:
			stats = presetThirtyEight();
			break;
		case 39:
			stats = presetThirtyNine();
			break;
		case 40:
			stats = presetForty();
			break;
		// An out-of-range level yields all zeros instead of failing.
		default:
			stats = blank();
			break;
		}
		
		return stats;
	}
	
}
