package app.heartbeat;

public interface HeartBeatInfo {
	enum HeartBeatType {
		NONE(0),
		SDK(1),
		GLOBAL(2),
		/**
		 * 3 equals SDK's 1 plus GLOBAL's 2.
		 */
		COMBINED(3);
		
		private final int value;
		
		HeartBeatType(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
	}
	
	HeartBeatType getHeartBeatType(String sdkName);
}
