/*
 * Picks a strategy object from a numeric code and builds a set of controllers, each handed this
 * holder. The boolean flag is stored and also decides whether controllerThree is created.
 */
package o;

class ConfigurationHolder {
    private boolean mInStateSavedChunk;
    private Strategy strategyClient;
    private ControllerOne controllerOne;

    private ControllerTwo controllerTwo;
    private ControllerThree controllerThree;
    private ControllerFour controllerFour;

    public ConfigurationHolder(int distributionManager, boolean resourcesDir) {
        mInStateSavedChunk = resourcesDir;

        // A code outside the four listed cases leaves strategyClient null.
        switch (distributionManager) {
            case 434:
                strategyClient = new Strategy434(resourcesDir);
                break;
            case 503:
                strategyClient = new Strategy503(resourcesDir);
                break;
            case 610:
                strategyClient = new Strategy610(resourcesDir);
                break;
            case 751:
                strategyClient = new Strategy751(resourcesDir);
                break;
        }

        // Controllers get this before construction ends, so at that point later controller fields
        // are still null.
        controllerOne = new ControllerOne(this);
        controllerTwo = new ControllerTwo(this);

        // When the flag is false, controllerThree stays null.
        if (resourcesDir) {
            controllerThree = new ControllerThree(this);
        }

        controllerFour = new ControllerFour(this);
    }
}
