package go.wprv.gojni;

public final class R {
	private R() {
	}
}
