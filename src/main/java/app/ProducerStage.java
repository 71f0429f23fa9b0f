/*
 * Stage that also reports a result, a status and completion, and yields a ProducerStage for a
 * given Producer.
 */
package app;

public
    interface ProducerStage extends Stage {
        StageResult result();

        ProducerStage withProducer(Producer ocspV1Producer);

        boolean isDone();

        StageStatus status();
    }
