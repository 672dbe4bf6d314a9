/*
 * Runs CGame.loadStep repeatedly until loadingProgress reaches 100, printing exceptions and
 * retrying.
 */
package yc.game;

final class UpdateThread extends Thread{
	public final void run(){
		while(CGame.loadingProgress < 100){
			try{
				CGame.loadStep();
			}catch (Exception e) {
				e.printStackTrace();
			}
		
		}
	}

}
