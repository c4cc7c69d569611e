package ads.mediation;

/** A mediation adapter: the object that serves ads of another ad network. */
public interface MediationAdapter {
}
